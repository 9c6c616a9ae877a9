// Stand-in for the location SDK's internals that its location sources reach: the tracking side
// (its service manager) and the event log. Events go to the device log, as no server takes them.
package com.dranetec.lib;

import android.location.GnssStatus;

import com.dranetec.lib.internal.common.logging.HTLog;
import com.dranetec.lib.internal.transmitter.models.DraneTecStop;

public class DraneTecImpl {

    private static final DraneTecImpl instance = new DraneTecImpl();

    public final TransmitterClient transmitterClient = new TransmitterClient();
    public final EventsManager eventsManager = new EventsManager();

    public static DraneTecImpl getInstance() {
        return instance;
    }

    /** No raw GNSS measurements are taken here, so there is no callback to register. */
    public GnssStatus.Callback getGnssStatusCallback() {
        return null;
    }

    public static class TransmitterClient {
        private final DraneTecServiceManager serviceManager =
                new DraneTecServiceManager(DraneTec.getConsumerClient().getUserPreferences());

        public DraneTecServiceManager getServiceManager() {
            return serviceManager;
        }

        /** No tracking service runs in the background here, so there is none to restart later. */
        public void setStartServiceAlarm() {
        }
    }

    public static class EventsManager {
        public void logStopStartedEvent(DraneTecStop stop) {
            HTLog.i("DraneTecEvents", "stop started for user " + DraneTec.getUserId());
        }
    }
}
