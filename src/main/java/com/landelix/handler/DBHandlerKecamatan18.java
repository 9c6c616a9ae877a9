/*
 * Declares an empty class with no fields, methods or database behavior.
 */
package com.landelix.handler;

public class DBHandlerKecamatan18 {
}
