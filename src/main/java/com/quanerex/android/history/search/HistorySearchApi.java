/*
 * Declares two Retrofit calls on the same searches path, one reading and one deleting, each
 * returning a PendingRequest rather than a plain Retrofit Call.
 */
package com.quanerex.android.history.search;

import com.quanerex.android.history.base.callback.HistoryResponse;
import com.quanerex.android.restclient.adapter.bus.annotation.AsynchronousCall;
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HistorySearchApi {

    /**
     * Every argument becomes a query parameter; Retrofit leaves out a parameter whose value is
     * null, and fromRemote is sent as the string true or false.
     */
    @GET("/frontend/navigation/searches")
    @AsynchronousCall(identifier = 3)
    PendingRequest<HistoryResponse> fetchSearches(
            @Query("user_id") String userId,
            @Query("access_token") String token,
            @Query("local_history_searches") String items,
            @Query("site_id") String siteId,
            @Query("platform_id") String platformId,
            @Query("force_get") Boolean fromRemote
    );

    /**
     * Shares the path of fetchSearches and differs only by HTTP method; as there, null arguments
     * are left out of the URL.
     */
    @retrofit2.http.DELETE("/frontend/navigation/searches")
    @AsynchronousCall(identifier = 4)
    PendingRequest<ResponseBody> deleteSearches(
            @Query("user_id") String userId,
            @Query("access_token") String token,
            @Query("site_id") String siteId,
            @Query("platform_id") String platformId,
            @Query("query") String query
    );
}
