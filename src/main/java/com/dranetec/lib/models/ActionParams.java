package com.dranetec.lib.models;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Provides setters and getters methods for required params to create an action.
 */
public class ActionParams {

    @SerializedName("user_id")
    private String userId;

    /**
     * The all-args constructor never sets currentLocation. Only setCurrentLocation fills it, so
     * instances made by ActionParamsBuilder carry null here.
     */
    @SerializedName("current_location")
    private DraneTecLocation currentLocation;

    @SerializedName("expected_place_id")
    private String expectedPlaceId;

    @SerializedName("expected_place")
    private Place expectedPlace;

    @SerializedName("type")
    private String type;

    @SerializedName("lookup_id")
    private String lookupId;

    @SerializedName("expected_at")
    private String expectedAt;

    @SerializedName("metadata")
    private JsonObject metadata;

    /**
     * Boxed so it stays null unless set. Gson omits null fields by default, so the key is left out
     * of the request rather than sent as false.
     */
    @SerializedName("set_lookup_id_as_short_code")
    private Boolean lookupIdAsShortCode;

    public ActionParams() {
    }

    /**
     * Parameter order must match ActionParamsBuilder.build(). Several neighbouring parameters are
     * Strings, so a swapped pair still compiles.
     */
    public ActionParams(String userId, String expectedPlaceId, Place expectedPlace,
                        String type, String lookupId, String expectedAt,
                        JsonObject metadata, Boolean lookupIdAsShortCode) {
        this.userId = userId;
        this.expectedPlaceId = expectedPlaceId;
        this.expectedPlace = expectedPlace;
        this.type = type;
        this.lookupId = lookupId;
        this.expectedAt = expectedAt;
        this.metadata = metadata;
        this.lookupIdAsShortCode = lookupIdAsShortCode;
    }

    /**
     * @return {@link String} UserId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Action is generated for User with given userId.
     *
     * @param userId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return {@link DraneTecLocation} currentLocation
     */
    public DraneTecLocation getCurrentLocation() {
        return currentLocation;
    }

    /**
     * Location details of the user when the action is generated.
     *
     * @param currentLocation
     */
    public void setCurrentLocation(DraneTecLocation currentLocation) {
        this.currentLocation = currentLocation;
    }

    /**
     * @return {@link String} expectedPlaceId
     */
    public String getExpectedPlaceId() {
        return expectedPlaceId;
    }

    /**
     * Returns {@link Place}
     *
     * @return {@link Place} expectedPlace
     */
    public Place getExpectedPlace() {
        return expectedPlace;
    }

    /**
     * Type of the action.
     *
     * @return {@link String} of type.
     */
    public String getType() {
        return type;
    }

    /**
     * Returns {@link String} LookupId provided by the user.
     * This value is different from the actionId.
     *
     * @return {@link String} LookupId.
     */
    public String getLookupId() {
        return lookupId;
    }

    /**
     * Returns the time value when action is expected to be completed.
     *
     * @return {@link String} expectedAt
     */
    public String getExpectedAt() {
        return expectedAt;
    }

    /**
     * Metadata to be added to action object
     *
     * @return {@link JsonObject} metadata
     */
    public JsonObject getMetadata() {
        return metadata;
    }

    /**
     * Returns null, not false, when never set. Unboxing the result straight into a boolean throws
     * NullPointerException.
     */
    public Boolean LookupIdAsShortCode() {
        return lookupIdAsShortCode;
    }

    @Override
    public String toString() {
        return "ActionParams{" +
                "userId='" + userId + '\'' +
                ", currentLocation=" + currentLocation +
                ", expectedPlaceId='" + expectedPlaceId + '\'' +
                ", expectedPlace=" + expectedPlace +
                ", type='" + type + '\'' +
                ", lookupId='" + lookupId + '\'' +
                ", expectedAt='" + expectedAt + '\'' +
                ", metadata=" + metadata +
                ", lookupIdAsShortCode=" + lookupIdAsShortCode +
                '}';
    }
}
