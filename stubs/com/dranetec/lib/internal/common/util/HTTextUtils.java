// Stand-in for the location SDK's text helper.
package com.dranetec.lib.internal.common.util;

public class HTTextUtils {

    /** True for null and "". */
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
