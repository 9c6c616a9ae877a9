// Stand-in for the location SDK's action helpers: where an action started and ended.
package com.dranetec.lib.internal.consumer.utils;

import com.dranetec.lib.models.Action;
import com.dranetec.lib.models.Place;

public class ActionUtils {

    public static String getStartedPlaceName(Action action) {
        Place p = action.getStartedPlace();
        return p == null ? null : p.getName();
    }

    public static String getStartedPlaceAddress(Action action) {
        Place p = action.getStartedPlace();
        return p == null ? null : p.getAddress();
    }

    public static String getCompletedPlaceName(Action action) {
        Place p = action.getCompletedPlace();
        return p == null ? null : p.getName();
    }

    public static String getCompletedPlaceAddress(Action action) {
        Place p = action.getCompletedPlace();
        return p == null ? null : p.getAddress();
    }
}
