/*
 * Tracking contract that takes one action ID or a list, with removal and teardown calls.
 */
package com.landelix.dranetec.presenter;

import java.util.List;

public interface TrackPresenter {
    void trackAction(String actionId);

    void trackAction(List<String> actionId);

    void removeTrackingAction();

    void destroy();
}
