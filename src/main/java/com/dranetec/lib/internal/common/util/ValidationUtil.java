package com.dranetec.lib.internal.common.util;

import android.content.Context;
import android.location.Location;
import android.support.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.dranetec.lib.DraneTec;
import com.dranetec.lib.DraneTecUtils;
import com.dranetec.lib.callbacks.DraneTecCallback;
import com.dranetec.lib.callbacks.DraneTecEventCallback;
import com.dranetec.lib.internal.common.logging.HTLog;
import com.dranetec.lib.models.ErrorResponse;
import com.dranetec.lib.models.DraneTecError;

/**
 * Validation util class to verify the DraneTec pre-requisites.
 *
 */
public class ValidationUtil {

    private static final String TAG = ValidationUtil.class.getSimpleName();

    /**
     * Verifies general SDK pre-reqs.
     *
     * @param context  The context.
     * @param callback The DraneTec callback
     * @return Null if everything is fine, else returns the error object and executes the error callbacks.
     */
    public static ErrorResponse getValidationError(Context context, @Nullable DraneTecCallback callback, @Nullable DraneTecEventCallback eventCallback) {

        ErrorResponse errorResponse = null;

        if (!DraneTecUtils.isPublishableKeyConfigured(context)) {
            errorResponse = new ErrorResponse(DraneTecError.Type.PUBLISHABLE_KEY_NOT_CONFIGURED);
        }

        // Checks run in order and each failure overwrites the previous one, so when both the key
        // and the user ID are missing, the user ID error is the one reported.
        if (HTTextUtils.isEmpty(DraneTec.getUserId())) {
            errorResponse = new ErrorResponse(DraneTecError.Type.USER_ID_NOT_CONFIGURED);
        }

        if (errorResponse != null) {
            if (callback != null) {
                callback.onError(errorResponse);
            }
            if (eventCallback != null) {
                eventCallback.onError(errorResponse);
            }
            HTLog.e(TAG, errorResponse.getErrorMessage());
        }

        return errorResponse;
    }

    /**
     * Runs the general SDK checks first, then requires a Play Services result of SUCCESS. Returns
     * null when all pass, otherwise the error after notifying both callbacks.
     */
    public static ErrorResponse getPlayServicesValidationError(Context context, @Nullable DraneTecCallback callback, @Nullable DraneTecEventCallback eventCallback) {
        ErrorResponse errorResponse = getValidationError(context, callback, eventCallback);

        // The earlier checks have already fired the callbacks and logged, so returning here makes
        // each failure notify only once.
        if (errorResponse != null) {
            return errorResponse;
        }

        if (DraneTecUtils.isPlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
            errorResponse = new ErrorResponse(DraneTecError.Type.PLAY_SERVICES_UNAVAILABLE);
        }

        if (errorResponse != null) {
            if (callback != null) {
                callback.onError(errorResponse);
            }
            if (eventCallback != null) {
                eventCallback.onError(errorResponse);
            }
            HTLog.e(TAG, errorResponse.getErrorMessage());
        }

        return errorResponse;
    }

    /**
     * Verifies all necessary pre-reqs to enable tracking.
     *
     * @param context  The context.
     * @param callback The callback which needs to be executed on error.
     */
    public static ErrorResponse getLocationServicesValidationError(Context context, @Nullable DraneTecCallback callback, @Nullable DraneTecEventCallback eventCallback) {

        // Chains through the Play Services and general checks. Any failure there returns unchanged
        // without notifying again.
        ErrorResponse errorResponse = getPlayServicesValidationError(context, callback, eventCallback);

        if (errorResponse != null) {
            return errorResponse;
        }

        if (!DraneTecUtils.isLocationPermissionAvailable(context)) {
            errorResponse = new ErrorResponse(DraneTecError.Type.PERMISSIONS_NOT_REQUESTED);
        }

        // The last failing check wins: low accuracy replaces disabled settings, which replaces
        // missing permission. Only one error is reported per call.
        if (!DraneTecUtils.isLocationEnabled(context)) {
            errorResponse = new ErrorResponse(DraneTecError.Type.LOCATION_SETTINGS_DISABLED);
        }

        if (!DraneTecUtils.isLocationAccuracyHigh(context)) {
            errorResponse = new ErrorResponse(DraneTecError.Type.LOCATION_SETTINGS_LOW_ACCURACY);
        }

        if (errorResponse != null) {
            if (callback != null) {
                callback.onError(errorResponse);
            }
            if (eventCallback != null) {
                eventCallback.onError(errorResponse);
            }
            HTLog.e(TAG, errorResponse.getErrorMessage());
        }

        return errorResponse;
    }

    /**
     * Verifies all necessary pre-reqs to make network requests to DraneTec.
     *
     * @param context  The context.
     * @param callback The callback which needs to be executed on error.
     */
    public static ErrorResponse getNetworkCallValidationError(Context context, @Nullable DraneTecCallback callback, @Nullable DraneTecEventCallback eventCallback) {
        // Unlike the other checks, this one does not look at the user ID.
        ErrorResponse errorResponse = null;

        if (!DraneTecUtils.isPublishableKeyConfigured(context)) {
            errorResponse = new ErrorResponse(DraneTecError.Type.PUBLISHABLE_KEY_NOT_CONFIGURED);
        }

        // Lack of connectivity takes precedence over a missing publishable key.
        if (!DraneTecUtils.isInternetConnected(context)) {
            errorResponse = new ErrorResponse(DraneTecError.Type.NETWORK_CONNECTIVITY_ERROR);
        }

        if (errorResponse != null) {
            if (callback != null) {
                callback.onError(errorResponse);
            }
            if (eventCallback != null) {
                eventCallback.onError(errorResponse);
            }
            HTLog.e(TAG, errorResponse.getErrorMessage());
        }

        return errorResponse;
    }

    /**
     * Removes invalid locations and returns only valid locations
     *
     * @param location The location object that needs to be checked.
     * @return A valid location object is returned else null.
     */
    public static Location getValidatedLocation(Location location) {

        if (location == null) {
            return null;
        }

        // Either coordinate being exactly 0.0 rejects the fix. For example, latitude 0.0 with
        // longitude 36.8 returns null.
        if (location.getLongitude() == 0.0 || location.getLatitude() == 0.0) {
            return null;
        }

        return location;
    }

}
