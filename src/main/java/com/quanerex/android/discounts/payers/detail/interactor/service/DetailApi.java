/*
 * Declares the Retrofit call that fetches one detail by id together with the caller's coordinates
 * and any extra query parameters.
 */
package com.quanerex.android.discounts.payers.detail.interactor.service;

import com.quanerex.android.authentication.annotations.AuthRequired;
import com.quanerex.android.discounts.payers.detail.domain.response.DetailResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface DetailApi {

    @GET("payers/details/{id}")
    @Headers({ "X-Product-ID:YOUR_PRODUCT_ID" })
    @AuthRequired
    Single<Response<DetailResponse>> get(@Path("id") String id,
                                         @Query("latitude") double latitude,
                                         @Query("longitude") double longitude,
                                         @QueryMap Map<String, String> params);

}
