/*
 * Retrofit endpoints for accepting an invite, looking up an ETA and fetching a user's placeline;
 * each returns a Call, so nothing is sent until it is executed or enqueued.
 */
package com.landelix.dranetec.retrofit;

import com.dranetec.lib.models.User;
import com.landelix.dranetec.model.AcceptInviteModel;
import com.landelix.dranetec.model.ETAResponse;
import com.landelix.dranetec.model.PlacelineData;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * @hide
 */
public interface DraneTecService {
    @POST("users/{id}/accept_invite/")
    Call<User> acceptInvite(@Path("id") String userId, @Body AcceptInviteModel data);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL, unlike the two relative endpoints.
     */
    @GET("/api/v1/eta/")
    Call<List<ETAResponse>> getTaskETA(@Query("origin") String origin,
                          @Query("destination") String destination,
                          @Query("vehicle_type") String vehicle_type);


    @GET("users/{id}/placeline/")
    Call<PlacelineData> getUserPlaceline(@Path("id") String userId, @Query("date") String date);
}
