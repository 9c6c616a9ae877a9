// Stand-in for the location SDK's tracking map callback: told of the map's button presses; an app
// overrides the ones it needs.
package com.dranetec.lib;

import com.dranetec.lib.models.Action;

public class MapFragmentCallback {

    public void onCallButtonClicked(DraneTecMapFragment fragment, Action action) {
    }

    public void onLiveLocationShareButtonClicked(Action action) {
    }

    public void onLiveLocationStopButtonClicked(Action action) {
    }

    public void onShareLinkButtonClicked(Action action) {
    }
}
