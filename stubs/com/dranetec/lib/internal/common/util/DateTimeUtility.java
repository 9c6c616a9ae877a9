// Stand-in for the location SDK's time helper: times as ISO 8601 text in UTC.
package com.dranetec.lib.internal.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtility {

    public static String getFormattedTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    public static String getCurrentTime() {
        return getFormattedTime(new Date());
    }
}
