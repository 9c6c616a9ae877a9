/*
 * Pairs an integer error code with a user-facing message, choosing both at construction from one
 * of five sources: a fixed generic pair, a caller message, a Volley network error, an explicit
 * pair, or a switch over DraneTecError.Type. No setters exist, so the pair is fixed once built and
 * callers only read it through the two getters. The constructors fix codes 151 and 152 themselves,
 * while the network case takes whatever NetworkErrorUtil returns.
 */
package com.dranetec.lib.models;

import com.android.volley.VolleyError;
import com.dranetec.lib.internal.common.network.NetworkErrorUtil;

/**
 * Provides error code and error message for every error type.
 */
public class ErrorResponse {

    /**
     * Code 151 comes from two paths, the no-argument constructor and the switch default, each with
     * the same message, so a caller can't tell which path produced it.
     */
    private int errorCode;
    private String errorMessage;

    /**
     * Default constructor
     */
    public ErrorResponse() {
        this.errorCode = 151;
        this.errorMessage = "Something went wrong. Try again later";
    }

    /**
     * Constructor for error message body.
     *
     * @param errorMessage message to be shown.
     */
    public ErrorResponse(String errorMessage) {
        // A caller-supplied message always gets code 152, so this constructor can't attach a
        // message to any other code; the two-argument constructor does that.
        this.errorCode = 152;
        this.errorMessage = errorMessage;
    }

    /**
     * Determine error code and message based on type of error
     *
     * @param error VolleyError.
     */
    public ErrorResponse(VolleyError error) {
        // The code and the message are requested from NetworkErrorUtil in two separate calls with
        // the same error, so they match only as far as those two helpers agree.
        this.errorCode = NetworkErrorUtil.getErrorCode(error);
        this.errorMessage = NetworkErrorUtil.getMessage(error);
    }

    /**
     * Initialise error code and message
     *
     * @param errorCode    {@link Integer} type of error.
     * @param errorMessage custom message for error code provided.
     */
    public ErrorResponse(int errorCode, String errorMessage) {
        // No range check is made, so a code passed here may equal one the switch below assigns,
        // for example 107, while carrying a different message.
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * Initialise error code and message based on the type.
     *
     * @param type type of error.
     */
    public ErrorResponse(DraneTecError.Type type) {
        // Switching on a null type throws NullPointerException before any case runs, so callers
        // must pass a non-null value.
        switch (type) {
            case PUBLISHABLE_KEY_NOT_CONFIGURED:
                this.errorCode = 100;
                this.errorMessage = "PublishableKey not configured. Please set PublishableKey to proceed further.";
                break;

            case USER_ID_NOT_CONFIGURED:
                this.errorCode = 102;
                this.errorMessage = "User not configured. Please set UserId to proceed further.";
                break;

            case PLAY_SERVICES_UNAVAILABLE:
                this.errorCode = 103;
                this.errorMessage = "Play Services not available. Please update play services to proceed further.";
                break;

            case PERMISSIONS_NOT_REQUESTED:
                this.errorCode = 104;
                this.errorMessage = "Location Permissions not granted. Grant Location Permission to the app to proceed further.";
                break;

            case LOCATION_SETTINGS_DISABLED:
                this.errorCode = 105;
                this.errorMessage = "Location Settings not enabled. Enable Location Settings to proceed further.";
                break;

            case LOCATION_SETTINGS_LOW_ACCURACY:
                this.errorCode = 106;
                this.errorMessage = "Location Settings enabled in LOW_ACCURACY mode. Enable them in HIGH_ACCURACY mode for better results.";
                break;

            case NETWORK_CONNECTIVITY_ERROR:
                this.errorCode = 107;
                this.errorMessage = "Network Connection disabled. Please check your network connectivity and try again.";
                break;

            case GOOGLE_API_CLIENT_CONN_FAILED:
                this.errorCode = 110;
                this.errorMessage = "GoogleAPIClient connection failed. Please try again in some time.";
                break;

            case GOOGLE_API_CLIENT_CONN_SUSPENDED:
                this.errorCode = 111;
                this.errorMessage = "GoogleAPIClient connection suspended. Please try again in some time.";
                break;

            case LOCATION_SETTINGS_CHANGE_UNAVAILABLE:
                this.errorCode = 112;
                this.errorMessage = "Location Services change unavailable. Please check your settings and try again.";
                break;

            case INVALID_LOCATION_RECEIVED:
                this.errorCode = 121;
                this.errorMessage = "Invalid Location received because of no GPS fix. Please try again in some time.";
                break;

            case GET_CURRENT_LOCATION_TIMED_OUT:
                this.errorCode = 122;
                this.errorMessage = "Fetching current location timed out. Please try again in some time.";
                break;

            case INVALID_ETA_RECEIVED:
                this.errorCode = 123;
                this.errorMessage = "Unable to fetch eta for your destination. Please try again.";
                break;

            case USER_IS_ALREADY_TRACKING:
                this.errorCode = 125;
                this.errorMessage = "User is already being tracked. Stop tracking first to proceed further.";
                break;

            case INVALID_ACTION_ID_LIST:
                this.errorCode = 141;
                this.errorMessage = "Invalid ActionId parameter. Please try again with valid ActionIds.";
                break;

            // Codes in this switch are not in numeric order; here 146 comes before 145 and 143.
            // The order of the case labels has no effect because each case ends with break.
            case INVALID_SHORT_CODE_LIST:
                this.errorCode= 146;
                this.errorMessage = "Invalid ShortCode parameter. Please try again with valid ShortCodes.";
                break;
                
            case INVALID_SHORT_CODE:
                this.errorCode= 145;
                this.errorMessage = "Invalid ShortCode parameter. Please try again with valid ShortCode.";
                break;
                
            case INVALID_ACTION_ID:
                this.errorCode = 143;
                this.errorMessage = "Invalid ActionId parameter. Please try again with valid ActionId.";
                break;

            case INVALID_LOOKUP_ID:
                this.errorCode = 144;
                this.errorMessage = "Invalid LookupId parameter. Please try again with valid LookupId.";
                break;

            case INVALID_PARAM_ACTION_ID:
                // Code 131 is the only message that names an operation, completing an action, so
                // reusing this type for any other call still produces that wording.
                this.errorCode = 131;
                this.errorMessage = "Complete action failed. Action Id cannot be empty. Please try again with a valid Action Id.";
                break;

            case ACTION_ID_LIST_FOR_DIFFERENT_USER:
                this.errorCode = 142;
                this.errorMessage = "ActionIds belong to different users. Please try again with valid ActionIds.";
                break;

            // Any enum constant without its own case lands here and gets the same generic 151 pair
            // as the no-argument constructor.
            default:
                this.errorCode = 151;
                this.errorMessage = "Something went wrong. Try again later";
                break;
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

}
