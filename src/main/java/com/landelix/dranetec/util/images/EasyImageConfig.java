package com.landelix.dranetec.util.images;

/**
 * Request codes for obtaining images from the different sources.
 */
public interface EasyImageConfig {
  /**
   * Codes 7457 to 7460 are all distinct, so a returned result identifies its source.
   */
  int REQ_TAKE_PICTURE = 7459;

  int REQ_PICK_PICTURE_FROM_DOCUMENTS = 7457;

  int REQ_PICK_PICTURE_FROM_GALLERY = 7458;

  int REQ_SOURCE_CHOOSER = 7460;

}
