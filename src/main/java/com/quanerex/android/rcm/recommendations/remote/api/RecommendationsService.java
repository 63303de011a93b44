/*
 * Declares the Retrofit endpoints for per-user recommendations, combo information and a raw JSON
 * fetch by URL.
 */
package com.quanerex.android.rcm.recommendations.remote.api;

import com.google.gson.JsonObject;
import com.quanerex.android.rcm.recommendations.model.dto.ComboInfo;
import com.quanerex.android.rcm.recommendations.model.dto.RecommendationsData;
import com.quanerex.android.restclient.adapter.bus.annotation.AsynchronousCall;
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Path;
import retrofit2.http.Url;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface RecommendationsService {

    /**
     * The leading slash resolves against the base URL's host, dropping any path on the base URL,
     * and each map entry becomes one query parameter.
     */
    @GET("/recommendations/users/{userid}")
    Call<RecommendationsData> getUserRecommendations(
        @Path("userid") final String userId, @QueryMap final Map<String, String> query);

    /**
     * Each array element becomes its own repeated parameter, for example
     * selected_items=a&selected_items=b.
     */
    @GET("/recommendations/combo-info")
    Call<ComboInfo> getComboInfo(
        @QueryMap final Map<String, String> query,
        @Query("selected_items") final String[] selectedItems,
        @Query("unselected_items") final String[] unselectedItems);

    /**
     * The return type is not a Call, so it needs a matching call adapter on the Retrofit instance.
     */
    @AsynchronousCall
    @GET
    PendingRequest<JsonObject> fetchByUrl(@Url final String url);
}
