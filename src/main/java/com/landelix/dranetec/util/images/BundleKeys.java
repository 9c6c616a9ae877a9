/*
 * Three constant strings, each a key named after the value it labels.
 */
package com.landelix.dranetec.util.images;

public interface BundleKeys {
  String PUBLIC_TEMP = "public_temp";
  String FOLDER_LOCATION = "folder_location";
  String FOLDER_NAME = "folder_name";
}
