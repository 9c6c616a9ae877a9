/*
 * Holds string constants shared across the library: tags that label network requests, relative API
 * paths and query-string prefixes, shared preference file names, and a base topic for device logs.
 * There is no logic here. Constants ending in "=" expect the caller to append the value right
 * after them, and the "&" parameters add further values to a query that an earlier "?" constant
 * has already opened.
 */
package com.dranetec.lib.internal.common;

public class HTConstants {
    // Volley Request Tags
    public static final String POST_REGISTRATION_TOKEN_TAG = "com.dranetec:PostRegistrationToken";
    /**
     * Every tag uses the same "com.dranetec:" prefix followed by a distinct name, so no two
     * request kinds share a tag.
     */
    public static final String ACTION_COMPLETE_TAG = "com.dranetec:CompleteAction";
    public static final String CANCEL_ACTION_TAG = "com.dranetec:CancelAction";
    public static final String CANCEL_ACTION_WITH_LOOKUPID_TAG = "com.dranetec:CancelActionWithLookupId";
    public static final String COMPLETE_ACTION_WITH_LOOKUPID_TAG = "com.dranetec:CompleteActionWithLookupId";
    public static final String GET_ACTION_TAG = "com.dranetec:GetAction";
    public static final String GET_ACTION_FOR_LOOKUP_ID_TAG = "com.dranetec:GetActionForLookupID";
    public static final String GET_ACTION_FOR_SHORT_CODE_TAG = "com.dranetec:GetActionForShortCode";
    public static final String GET_ETA_TAG = "com.dranetec:GetETA";
    public static final String GET_USER_TAG = "com.dranetec:GetUser";
    public static final String GET_USER_FOR_LOOKUP_ID_TAG = "com.dranetec:GetUserForLookupID";
    public static final String CREATE_AND_ASSIGN_ACTION_TAG = "com.dranetec:CreateAndAssignAction";
    public static final String ASSIGN_ACTION_TAG = "com.dranetec:AssignAction";
    public static final String UPDATE_USER_TAG = "com.dranetec:UpdateUser";
    public static final String CREATE_USER_TAG = "com.dranetec:CreateUser";
    public static final String GET_SIMULATED_POLYLINE_TAG = "com.dranetec:GetSimulatedPolyline";
    public static final String GET_PLACES_TAG = "com.dranetec:Place";

    // Network Request URLs
    public static final String USER_URL = "users/";
    /**
     * Plain paths are relative and end in "/", so an id or another path segment can be appended
     * directly.
     */
    public static final String ACTION_URL = "actions/";
    public static final String POST_REGISTRATION_TOKEN_URL = "gcmdevices/";
    public static final String ACTION_COMPLETE_URL = "complete/";
    public static final String CANCEL_ACTION_URL = "cancel/";
    /**
     * The lookup id is appended right after the "=", and nothing in this class encodes it.
     */
    public static final String CANCEL_ACTION_WITH_LOOKUPID_URL = "cancel_actions/?action_lookup_id=";
    public static final String COMPLETE_ACTION_WITH_LOOKUPID_URL = "complete_actions/?action_lookup_id=";
    public static final String GET_ACTION_URL = "actions/";
    /**
     * The ETA query is built in pieces, for example GET_ETA_URL + "12.9,77.6" +
     * GET_ETA_DESTINATION_PARAM + "13.0,77.7" gives
     * "get_eta/?origin=12.9,77.6&destination=13.0,77.7".
     */
    public static final String GET_ETA_URL = "get_eta/?origin=";
    public static final String GET_SIMULATED_POLYLINE_URL = "simulate/?origin=";
    public static final String GET_ACTION_FOR_SHORT_CODE_URL = "actions/?short_code=";
    public static final String GET_ACTION_FOR_LOOKUP_ID_URL = "actions/?lookup_id=";
    public static final String GET_USER_FOR_LOOKUP_ID_URL = "users/?lookup_id=";
    public static final String ASSIGN_ACTION_URL = "/assign_actions/";
    public static final String GET_PLACES = "places/search/?q=";
    public static final String DEVICE_LOGS_URL = "logs/";

    /**
     * Has the same value as ACTION_URL and GET_ACTION_URL, so all three point at one path.
     */
    public static final String CREATE_AND_ASSIGN_ACTION_URL = "actions/";

    public static final String GET_ETA_DESTINATION_PARAM = "&destination=";
    public static final String GET_ETA_VEHICLE_TYPE_PARAM = "&vehicle_type=";
    /**
     * Starts with "&", so it only joins onto a query already opened by a "?" constant, such as
     * GET_ACTION_FOR_LOOKUP_ID_URL followed by an id.
     */
    public static final String ACTION_TYPE = "&type=";

    // SharedPreference file names
    public static final String HT_SHARED_PREFS_KEY = "com.dranetec:SharedPreference"; // Default shared preference key
    public static final String HT_DEVICE_HEALTH_PREFS_KEY = "com.dranetec:DeviceHealth"; // Shared Preference holding device health details
    public static final String PUBLISHABLE_KEY_PREFS_KEY = "com.dranetec:PublishableKey"; // Shared Preference holding the Publishable Key

    /**
     * The trailing "/" lets a further segment be appended to build a longer topic name.
     */
    public static final String DEVICE_LOGS_BASE_TOPIC = "DeviceLogs/";
}
