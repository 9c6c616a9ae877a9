// Stand-in for the location SDK's tracking-event broadcaster.
package com.dranetec.lib.internal.transmitter.utils;

import com.dranetec.lib.internal.transmitter.models.DraneTecStop;
import com.dranetec.lib.models.DraneTecLocation;

public interface BroadcastManager {

    void userConnSuccessfulBroadcast(String userID);

    void userCurrentLocationBroadcast(DraneTecLocation draneTecLocation, String userID);

    void userTrackingStartedBroadcast(String userID);

    void userTrackingEndedBroadcast(String userID);

    void userStopStartedBroadcast(String userID, DraneTecStop draneTecStop);

    void userStopEndedBroadcast(String userID, DraneTecStop draneTecStop);

    void userActionAssignedBroadcast(String userID, String actionId);

    void userActionCompletedBroadcast(String userID, String actionId);
}
