// Stand-in for the location SDK's map adapter: what the tracking map shows for an action. An app
// overrides it; these are the defaults: every part shown, the SDK's own status text, no live
// location sharing.
package com.dranetec.lib;

public class DraneTecMapAdapter {

    public boolean showActionSummaryForActionID(DraneTecMapFragment fragment, String actionID) {
        return true;
    }

    public boolean showUserInfoForActionID(DraneTecMapFragment fragment, String actionID) {
        return true;
    }

    public boolean showActionDetailForActionID(DraneTecMapFragment fragment, String actionID) {
        return true;
    }

    public boolean showCallButtonForActionID(DraneTecMapFragment fragment, String actionID) {
        return true;
    }

    /** A status text to show instead of the SDK's; null keeps the SDK's. */
    public String getActionStatusForActionID(DraneTecMapFragment fragment, String actionID, String actionStatus) {
        return null;
    }

    public boolean enableLiveLocationSharingView() {
        return false;
    }
}
