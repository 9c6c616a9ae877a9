// Stand-in for the location SDK's consumer client: what is known of the users and actions being
// tracked (a TrackedUserList, which only the maker's server fills, so it stays empty here), read
// out for the SDK's views, with the SDK's stored settings and its network manager.
package com.dranetec.lib.internal.consumer;

import android.content.Context;
import android.location.Location;

import com.dranetec.lib.internal.common.network.NetworkManager;
import com.dranetec.lib.internal.common.util.UserPreferences;
import com.dranetec.lib.internal.consumer.models.TrackedUser;
import com.dranetec.lib.internal.consumer.models.TrackedUserList;
import com.dranetec.lib.models.Action;
import com.dranetec.lib.models.Display;
import com.dranetec.lib.models.ExpandedUser;
import com.dranetec.lib.models.Place;

import java.util.List;
import java.util.Locale;

public class ConsumerClient {

    /** A completed action ending farther than this (meters) from its expected place ended away. */
    private static final float AWAY_METERS = 200;

    private final TrackedUserList tracked = new TrackedUserList();
    private final UserPreferences userPreferences = new UserPreferences();
    private final NetworkManager networkManager = new NetworkManager();

    public UserPreferences getUserPreferences() {
        return userPreferences;
    }

    public NetworkManager getNetworkManager() {
        return networkManager;
    }

    public List<String> getActionIDs() {
        return tracked.getActionIDList();
    }

    public List<String> getUserIDs() {
        return tracked.getUserIDList();
    }

    public Action getAction(String actionID) {
        return tracked.getAction(actionID);
    }

    public ExpandedUser getUser(String userID) {
        TrackedUser user = tracked.getTrackedUser(userID);
        return user == null ? null : user.getUser();
    }

    /** The user's newest action, or null. */
    public String getLastActionID(String userID) {
        List<String> ids = tracked.getActionIDList(userID);
        return ids == null || ids.isEmpty() ? null : ids.get(ids.size() - 1);
    }

    /** Completed when its display shows the summary, as TrackedUserList counts it. */
    public boolean isActionCompleted(String actionID) {
        Display display = display(actionID);
        return display != null && display.isShowSummary();
    }

    public String getActionDisplayStatusText(String actionID) {
        Display display = display(actionID);
        return display == null ? null : display.getStatusText();
    }

    /** Percent of the trip done: time so far against time so far plus time remaining (seconds). */
    public int getActionProgress(String actionID) {
        if (isActionCompleted(actionID)) {
            return 100;
        }
        Action action = getAction(actionID);
        long remaining = seconds(display(actionID) == null ? null : display(actionID).getDurationRemaining());
        long done = action == null ? 0 : action.getCurrentDurationInMilliSeconds() / 1000;
        return done + remaining == 0 ? 0 : (int) (100 * done / (done + remaining));
    }

    public boolean isExpectedPlaceAndCompletedPlaceAway(String actionID) {
        Action action = getAction(actionID);
        if (action == null || !located(action.getExpectedPlace()) || !located(action.getCompletedPlace())) {
            return false;
        }
        float[] meters = new float[1];
        Location.distanceBetween(action.getExpectedPlace().getLocation().getLatLng().latitude,
                action.getExpectedPlace().getLocation().getLatLng().longitude,
                action.getCompletedPlace().getLocation().getLatLng().latitude,
                action.getCompletedPlace().getLocation().getLatLng().longitude, meters);
        return meters[0] > AWAY_METERS;
    }

    public String getActionDurationString(Context context, String actionID) {
        Action action = getAction(actionID);
        return action == null ? null : minutes(action.getCurrentDurationInMilliSeconds() / 1000);
    }

    public String getActionDistanceString(Context context, String actionID) {
        Action action = getAction(actionID);
        if (action == null) {
            return null;
        }
        boolean miles = "mi".equalsIgnoreCase(action.getDistanceUnit());
        return String.format(Locale.US, "%.1f %s", action.getDistance() / (miles ? 1609.34 : 1000), miles ? "mi" : "km");
    }

    public String getFormattedETA(Context context, String actionID) {
        Display display = display(actionID);
        return display == null || display.getDurationRemaining() == null ? null : minutes(seconds(display.getDurationRemaining()));
    }

    public String getActionRemainingDistance(Context context, String actionID) {
        Display display = display(actionID);
        return display == null || display.getDistanceRemaining() == null ? null
                : display.getDistanceRemaining() + " " + display.getDistanceUnit();
    }

    private Display display(String actionID) {
        Action action = getAction(actionID);
        return action == null ? null : action.getActionDisplay();
    }

    private static boolean located(Place place) {
        return place != null && place.getLocation() != null;
    }

    private static long seconds(String text) {
        try {
            return text == null ? 0 : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String minutes(long seconds) {
        return (seconds + 59) / 60 + " min";
    }
}
