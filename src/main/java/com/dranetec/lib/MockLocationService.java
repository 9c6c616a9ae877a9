/*
 * Replays a queue of recorded GPXLog entries held in UserPreferences as location updates, each at
 * the time stored with it. startUpdates reports automotive activity and starts the chain.
 * scheduleNextTimer waits on a Handler until the head entry is due, and handleNextLocation removes
 * that entry, forwards it through onLocationChanged and writes the shortened queue back. The queue
 * is re-read from preferences at each step, so progress survives a stop and restart. When the last
 * entry is consumed it records stationary activity, a stop at that point and a start-service
 * alarm, while stopUpdates only cancels pending handler work.
 */
package com.dranetec.lib;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.dranetec.lib.internal.common.logging.HTLog;
import com.dranetec.lib.internal.common.util.DateTimeUtility;
import com.dranetec.lib.internal.common.util.UserPreferences;
import com.dranetec.lib.internal.consumer.models.GPXLog;
import com.dranetec.lib.internal.transmitter.BaseLocationService;
import com.dranetec.lib.internal.transmitter.controls.SDKControls;
import com.dranetec.lib.internal.transmitter.models.DraneTecStop;
import com.dranetec.lib.internal.transmitter.models.MockLocations;
import com.dranetec.lib.models.DraneTecLocation;

import java.util.Date;

/**
 * In {@link BaseLocationService} this class replays the stored mock locations
 * as location updates, each at its recorded time.
 */
public class MockLocationService extends BaseLocationService {

    private static final String TAG = MockLocationService.class.getSimpleName();

    /**
     * Bound to the looper of the thread that constructs the service, where every replay step then
     * runs.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Re-enters scheduleNextTimer rather than handling the entry directly, so the head
            // entry's due time is checked again.
            scheduleNextTimer();
        }
    };

    MockLocationService(@Nullable Context context,
                        @NonNull UserPreferences userPreferences,
                        @Nullable GoogleApiClient googleApiClient,
                        @NonNull DraneTecServiceManager draneTecServiceManager,
                        @NonNull SDKControls sdkControls) {
        super(context, userPreferences, googleApiClient, draneTecServiceManager, sdkControls);
    }

    @Override
    public void startUpdates() {
        // Activity is set to automotive with value 100 before the first replay.
        DraneTecImpl.getInstance().transmitterClient.
                getServiceManager().
                onUserActivityChanged("automotive", 100);
        scheduleNextTimer();
    }

    private void scheduleNextTimer() {

        MockLocations mockLocations = userPreferences.getMockLocations();

        // A missing or empty queue ends the chain; nothing is posted.
        if (mockLocations == null || mockLocations.coordinates == null || mockLocations.coordinates.size() <= 0) {
            return;
        }

        Date timeForNextLocation = mockLocations.coordinates.get(0).getDate();

        // A head entry timed at now+5 s yields a 5000 ms delay. Entries that are already due are
        // handled at once, each next one through the handler, so a backlog replays in one burst.
        long timeIntervalInMillis = timeForNextLocation.getTime() - new Date().getTime();

        if (timeIntervalInMillis > 0) {
            handler.postDelayed(runnable, timeIntervalInMillis);
        } else {
            handleNextLocation();
        }
    }

    private void handleNextLocation() {

        MockLocations mockLocations = userPreferences.getMockLocations();

        if (mockLocations == null || mockLocations.coordinates == null || mockLocations.coordinates.size() <= 0) {
            return;
        }

        // The entry is removed from the loaded object, which is stored back to preferences below.
        GPXLog gpsLog = mockLocations.coordinates.remove(0);

        // Call onLocationChanged
        onLocationChanged(gpsLog.getLocation("Simulate"),
                DateTimeUtility.getFormattedTime(gpsLog.getDate()));

        if (mockLocations.coordinates.size() == 0) {

            // Runs only after the final entry; for example, a queue of one yields one update
            // followed by these stop steps.
            userPreferences.setLastRecordedActivity("stationary", 100);

            // If samples are exhausted, mark the user as stopped at the last location
            DraneTecStop userStop = new DraneTecStop(new DraneTecLocation(gpsLog.getLocation("Simulate"))).updateStartTimeoutExpired();
            userPreferences.setUserStop(userStop);

            DraneTecImpl.getInstance().eventsManager.logStopStartedEvent(userStop);

            DraneTecImpl.getInstance().transmitterClient.setStartServiceAlarm();

        }

        // Storing the remaining mock locations to prefs
        userPreferences.setMockLocations(mockLocations);

        // Posting instead of calling scheduleNextTimer lets each step return first, so a long
        // overdue backlog does not nest calls; with an empty queue the posted run just returns.
        handler.post(runnable);
    }

    private void onLocationChanged(Location location, String timestamp) {

        // Same filters as the live service, but the timestamp is the entry's recorded time and the
        // provider is the one set on the location itself.
        if (location == null || location.getLatitude() == 0 || location.getLongitude() == 0) {
            HTLog.e(TAG, "Invalid Location received in onLocationChanged: " +
                    (location == null ? "null" : location.toString()));
            return;
        }

        if (!userPreferences.isMockLocationEnabled() && DraneTecUtils.isMockLocation(location)) {
            Log.e(TAG, "Mock Location Removed: " + location);
            HTLog.e(TAG, "Mock Location Removed: " + location);
            return;
        }

        HTLog.i(TAG, "Location Changed: " + location.toString());

        draneTecServiceManager.onLocationChanged(location, location.getProvider(), timestamp);

    }

    @Override
    public void stopUpdates() {
        // A null token removes every pending callback and message on this handler; the queue in
        // preferences is untouched, so a later start resumes at its head entry.
        handler.removeCallbacksAndMessages(null);
    }

}
