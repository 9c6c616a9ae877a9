/*
 * Declares an empty class with no fields or methods.
 */
package com.landelix.aplikasi;

public class PermisionUtil {
}
