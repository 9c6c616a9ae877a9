package com.dranetec.lib.internal.common.network;

import com.android.volley.Cache;
import com.android.volley.VolleyError;

/**
 * Encapsulates a parsed response for delivery.
 *
 * @param <T> Parsed type of this response
 */
public class HTNetworkResponse<T> {

    /**
     * Callback interface for delivering parsed responses.
     */
    public interface Listener<T> {
        /**
         * Called when a response is received.
         */
        public void onResponse(T response);
    }

    /**
     * Callback interface for delivering error responses.
     */
    public interface ErrorListener {
        /**
         * Called when an error has occurred, with the network error and an exception describing it.
         */
        public void onErrorResponse(VolleyError error, Exception e);
    }

    /**
     * Returns a successful response containing the parsed result.
     */
    public static <T> HTNetworkResponse<T> success(T result, Cache.Entry cacheEntry) {
        // Success keeps the given result and cache entry and leaves error null.
        return new HTNetworkResponse<T>(result, cacheEntry);
    }

    /**
     * Returns a failed response containing the given error.
     */
    public static <T> HTNetworkResponse<T> error(VolleyError error) {
        // Failure leaves result and cacheEntry null.
        return new HTNetworkResponse<T>(error);
    }

    /** Parsed response, or null in the case of error. */
    public final T result;

    /** Cache metadata for this response, or null in the case of error. */
    public final Cache.Entry cacheEntry;

    /** Detailed error information, or null in the case of success. */
    public final VolleyError error;

    /**
     * Neither factory sets this flag and it is the only non-final field, so it stays false unless
     * a caller changes it.
     */
    public boolean intermediate = false;

    /**
     * Returns whether this response is considered successful.
     */
    public boolean isSuccess() {
        // Success depends only on error being null, so a success with a null result still counts
        // as successful, and so does error(null).
        return error == null;
    }


    private HTNetworkResponse(T result, Cache.Entry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    private HTNetworkResponse(VolleyError error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }
}
