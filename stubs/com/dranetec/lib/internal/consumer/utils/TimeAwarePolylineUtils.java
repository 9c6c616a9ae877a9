// Stand-in for the location SDK's time-aware polyline decoder: the encoded polyline format
// (each value a zig-zag, 5-bit-chunked delta) over triples of latitude and longitude in 1e-5
// degrees and a time in seconds since 1970.
package com.dranetec.lib.internal.consumer.utils;

import com.dranetec.lib.internal.consumer.models.GPXLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TimeAwarePolylineUtils {

    /** The points of the polyline, in order; none for null. */
    public static List<GPXLog> getDecodedPolyline(String polyline) {
        List<GPXLog> points = new ArrayList<>();
        long[] sums = new long[3];
        int index = 0;
        while (polyline != null && index < polyline.length()) {
            for (int k = 0; k < 3; k++) {
                long value = 0;
                int shift = 0, chunk;
                do {
                    chunk = polyline.charAt(index++) - 63;
                    value |= (long) (chunk & 0x1f) << shift;
                    shift += 5;
                } while (chunk >= 0x20);
                sums[k] += (value & 1) != 0 ? ~(value >> 1) : value >> 1;
            }
            points.add(new GPXLog(sums[0] / 1e5, sums[1] / 1e5, new Date(sums[2] * 1000)));
        }
        return points;
    }
}
