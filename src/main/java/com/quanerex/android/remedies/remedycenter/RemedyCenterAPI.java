/*
 * Retrofit endpoint that fetches the remedy center status for a platform and device as a
 * RemedyCenterModel, sending the given headers with the request.
 */
package com.quanerex.android.remedies.remedycenter;

import com.quanerex.android.authentication.annotation.AuthRequired;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

public interface RemedyCenterAPI
{
    @AuthRequired
    @GET("/auth/identity/center/status")
    Call<RemedyCenterModel> getRemedyStatus(@Query("platform") String ziPlatform, @Query("device") String device, @HeaderMap Map<String, String> authorization);
}
