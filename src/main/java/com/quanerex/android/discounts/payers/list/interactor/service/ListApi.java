/*
 * Declares the Retrofit call that fetches the payers marketplace list for a latitude and
 * longitude, paged by offset and limit, with extra query parameters added from a map. Because the
 * result is wrapped in Response, non-success HTTP codes arrive as a response to inspect rather
 * than as a failed Single.
 */
package com.quanerex.android.discounts.payers.list.interactor.service;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.discounts.payers.list.domain.response.ListResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ListApi {

    @AuthRequired
    @Headers("X-Product-ID:PRODUCT_ID_PLACEHOLDER")
    @GET("payers/marketplace")
    Single<Response<ListResponse>> get(@Query("latitude") double latitude,
                                       @Query("longitude") double longitude,
                                       @Query("offset") int offset,
                                       @Query("limit") int limit,
                                       @QueryMap Map<String, String> queryParams);
}
