package com.landelix.dranetec.presenter;

import com.dranetec.lib.models.Place;
import com.landelix.dranetec.store.ActionManager;

import java.util.List;

public interface IHomePresenter<V> extends Presenter<V> {
    /**
     * publishableKey is a list, not one key. Every method here acts through the ActionManager
     * passed in rather than one held by the presenter.
     */
    void trackActionsOnMap(String deviceId, List<String> publishableKey, ActionManager actionManager);


    /**
     * opens external navigation app for the route to expected place.
     */
    void openNavigationForExpectedPlace(ActionManager actionManager);

    /**
     * stops sharing current location.
     */
    void stopSharing(ActionManager actionManager);

    /**
     * shares current location.
     */
    void shareLiveLocation(ActionManager actionManager, String countryCode, Place place);

    void shareTrackingUrl(ActionManager actionManager);


}
