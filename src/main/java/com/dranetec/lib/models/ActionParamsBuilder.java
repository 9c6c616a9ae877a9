package com.dranetec.lib.models;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dranetec.lib.internal.common.util.DateTimeUtility;

import java.util.Date;

import org.json.JSONObject;

/**
 * Builder object used to construct {@link ActionParams} object.
 */
public class ActionParamsBuilder {

    private String userId;
    private String expectedPlaceId;
    private String type;
    private String lookupId;
    private String expectedAt;
    private JsonObject metadata;
    private Place expectedPlace;
    /**
     * Every field starts null, and build() passes unset fields on as null.
     */
    private Boolean lookupIdAsShortCode;

    /**
     * User for whom the action is generated.
     *
     * @param userId UserId
     */
    public ActionParamsBuilder setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Optional value to be provided to register expected place by its id.
     *
     * @param expectedPlaceId Registered place id.
     */
    public ActionParamsBuilder setExpectedPlaceId(String expectedPlaceId) {
        // expectedPlaceId and expectedPlace are stored independently. Setting one does not clear
        // the other, so both can reach the built params.
        this.expectedPlaceId = expectedPlaceId;
        return this;
    }

    /**
     * Optional value to be provided to register expected place.
     * Converts a {@link com.google.android.gms.location.places.Place} to {@link Place}.
     *
     * @param googlePlace {@link com.google.android.gms.location.places.Place} object received from
     *                    Google places picker.
     */
    public ActionParamsBuilder setExpectedPlace(@NonNull com.google.android.gms.location.places.Place googlePlace) {
        // A place without LatLng returns the builder unchanged, so any expected place set earlier
        // is kept.
        if (googlePlace.getLatLng() == null) {
            // Expected Place without LatLng is of no use.
            return this;
        }
        Place expectedPlace = new Place();
        expectedPlace.setLocation(new GeoJSONLocation(googlePlace.getLatLng().latitude, googlePlace.getLatLng().longitude));
        // The Places API returns CharSequence here. It is converted to String, and null stays
        // null.
        expectedPlace.setAddress(googlePlace.getAddress() != null ? googlePlace.getAddress().toString() : null);
        expectedPlace.setName(googlePlace.getName() != null ? googlePlace.getName().toString() : null);
        this.expectedPlace = expectedPlace;

        return this;
    }

    /**
     * Register expected place with LatLng and other optional fields.
     *
     * @param expectedPlace Place to be registered.
     */
    public ActionParamsBuilder setExpectedPlace(Place expectedPlace) {
        // Shares its field with the other overload, so the last call wins. Passing null clears a
        // place set earlier.
        this.expectedPlace = expectedPlace;
        return this;
    }

    /**
     * Type of action.
     */
    public ActionParamsBuilder setType(@NonNull String type) {
        this.type = type;
        return this;
    }

    /**
     * Action's lookupId
     *
     * @param lookupId
     */
    public ActionParamsBuilder setLookupId(@NonNull String lookupId) {
        this.lookupId = lookupId;
        return this;
    }

    /**
     * Time at which the action is expected to be completed.
     *
     * @param expectedAt Date response.
     */
    public ActionParamsBuilder setExpectedAt(@NonNull Date expectedAt) {
        // The Date is formatted into a String as soon as it is set. The text format is whatever
        // DateTimeUtility produces.
        this.expectedAt = DateTimeUtility.getFormattedTime(expectedAt);
        return this;
    }

    /**
     * Any [{@link String}, {@link String}] key-value pair
     *
     * @param metadata key-value pairs
     */
    public ActionParamsBuilder setMetadata(@NonNull JSONObject metadata) {
        // An empty JSONObject leaves metadata as it was (null or an earlier value) instead of
        // sending an empty object.
        if (metadata.length() <= 0) {
            return this;
        }
        JsonParser parser = new JsonParser();
        // Converts org.json to Gson by reparsing its text. The cast holds because a JSONObject
        // always prints as a JSON object.
        this.metadata = (JsonObject) parser.parse(metadata.toString()); //getting json form of String
        return this;
    }


    /**
     * Use the lookupId as the short code of the action.
     */
    public ActionParamsBuilder setLookupIdAsShortCode() {
        // There is no way to unset this. Once called, every later build() from this builder
        // carries true.
        this.lookupIdAsShortCode = true;
        return this;
    }


    /**
     * {@link ActionParams} formed based on the fields set for action
     */
    public ActionParams build() {
        // Place and metadata are passed by reference, so ActionParams built from one builder share
        // those objects.
        return new ActionParams(
                userId,
                expectedPlaceId,
                expectedPlace,
                type,
                lookupId,
                expectedAt,
                metadata,
                lookupIdAsShortCode);
    }

}
