package com.landelix.location;

import android.location.Location;
import android.net.NetworkInfo;
import android.os.Bundle;

/**
 * Contract for a location provider. The capability queries describe its needs and costs. The
 * remaining methods control enabling, listeners, network state and injected locations.
 */
public interface LocationProviderInterface {
    /**
     * Returns the name of this provider.
     */
    String getName();

    /**
     * Returns true if the provider requires access to a data network.
     */
    boolean requiresNetwork();

    /**
     * Returns true if the provider requires access to a
     * satellite-based positioning system.
     */
    boolean requiresSatellite();

    /**
     * Returns true if the provider requires access to a cellular network.
     */
    boolean requiresCell();

    /**
     * Returns true if the use of this provider may result in a monetary charge.
     */
    boolean hasMonetaryCost();

    /**
     * Returns true if the provider is able to provide altitude information.
     */
    boolean supportsAltitude();

    /**
     * Returns true if the provider is able to provide speed information.
     */
    boolean supportsSpeed();

    /**
     * Returns true if the provider is able to provide bearing information.
     */
    boolean supportsBearing();

    /**
     * Returns the power requirement for this provider.
     */
    int getPowerRequirement();

    /**
     * Minimum time between updates that the provider is asked to deliver.
     */
    void setMinTime(long minTime);

    /**
     * Returns the horizontal accuracy of the readings of the provider.
     */
    int getAccuracy();

    /**
     * Enables this provider.
     */
    void enable();

    /**
     * Disables this provider.
     */
    void disable();

    /**
     * Returns true if the provider is enabled.
     */
    boolean isEnabled();

    /**
     * Returns a value indicating the status of the provider.
     */
    int getStatus(Bundle info);

    long getStatusUpdateTime();

    /**
     * Enables or disables location tracking.
     */
    void enableLocationTracking(boolean enable);

    /**
     * Add a location update requester
     */
    void addListener(int uid);


    /**
     * Remove a location update requester
     */
    void removeListener(int uid);


    /**
     * Informs the provider of the current network state.
     */

    void updateNetworkState(int state, NetworkInfo info);

    /**
     * Provides a string like a toString for the provider.
     */
    String getInternalState();


    /**
     * Updates the provider with a location.
     */
    void updateLocation(Location location);


    /**
     * Sends an additional command to the provider.
     */
    boolean sendExtraCommand(String command, Bundle extras);
}
