package com.dranetec.lib.internal.transmitter.utils;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.dranetec.lib.internal.transmitter.models.DraneTecStop;
import com.dranetec.lib.models.DraneTecLocation;

/**
 * Publishes tracking events through LocalBroadcastManager, so only receivers registered in this
 * app process get them. Every intent carries the user ID under "com.dranetec:UserID".
 */
public class BroadcastManagerImpl implements BroadcastManager {

    private Context context;

    /**
     * The context is used on every send to get the LocalBroadcastManager instance.
     */
    public BroadcastManagerImpl(Context context) {
        this.context = context;
    }

    /**
     * Use broadcast manager to notify of connection success
     *
     * @param userID the connected user's id
     */
    @Override
    public void userConnSuccessfulBroadcast(String userID) {
        Intent intent = new Intent("com.dranetec.UserConnectionSuccessfulIntent");
        intent.putExtra("com.dranetec:UserID", userID);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }


    /**
     * Use broadcast manager to push the user location update
     *
     * @param draneTecLocation : The user's location
     */
    @Override
    public void userCurrentLocationBroadcast(DraneTecLocation draneTecLocation, String userID) {
        // Action strings mix "." and ":" separators, and receivers must register for each one
        // exactly as written here.
        Intent intent = new Intent("com.dranetec.UserCurrentLocationIntent");
        intent.putExtra("com.dranetec:UserID", userID);
        intent.putExtra("com.dranetec.UserCurrentLocation", draneTecLocation);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void userTrackingStartedBroadcast(String userID) {
        Intent intent = new Intent("com.dranetec:onUserTrackingStartedIntent");
        intent.putExtra("com.dranetec:UserID", userID);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void userTrackingEndedBroadcast(String userID) {
        Intent intent = new Intent("com.dranetec:onUserTrackingStoppedIntent");
        intent.putExtra("com.dranetec:UserID", userID);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * @param draneTecStop : The stop that started
     */
    @Override
    public void userStopStartedBroadcast(String userID, DraneTecStop draneTecStop) {
        Intent intent = new Intent("com.dranetec:onUserStopStartedIntent");
        intent.putExtra("com.dranetec:UserID", userID);
        // Stop started and stop ended both put the stop under the key
        // "com.dranetec:UserGoefence", so receivers must read it with that exact spelling.
        intent.putExtra("com.dranetec:UserGoefence", draneTecStop);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void userStopEndedBroadcast(String userID, DraneTecStop draneTecStop) {
        Intent intent = new Intent("com.dranetec:onUserStopEndedIntent");
        intent.putExtra("com.dranetec:UserID", userID);
        intent.putExtra("com.dranetec:UserGoefence", draneTecStop);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
    @Override
    public void userActionAssignedBroadcast(String userID,String actionId) {
        // Action events carry the action ID under "com.dranetec:ActionID" beside the user ID.
        Intent intent = new Intent("com.dranetec:onActionAssignedIntent");
        intent.putExtra("com.dranetec:UserID", userID);
        intent.putExtra("com.dranetec:ActionID", actionId);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void userActionCompletedBroadcast(String userID,String actionId) {
        Intent intent = new Intent("com.dranetec:onActionCompletedIntent");
        intent.putExtra("com.dranetec:UserID", userID);
        intent.putExtra("com.dranetec:ActionID", actionId);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

}
