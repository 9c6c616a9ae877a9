/*
 * Callbacks a tracking screen implements for errors, tracking details and a loading indicator.
 */
package com.landelix.tracenasional.company.view;

public interface TrackView {
    void showError();
    void showTrackingDetail();
    void showLoader(boolean loading);
}
