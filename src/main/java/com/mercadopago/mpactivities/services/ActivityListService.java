/*
 * Retrofit definition of a paged, filterable activity list request for one user on one site. Both
 * methods hit the same path; the second also sends a Cache-Control header chosen by the caller.
 * Retrofit leaves null query values and a null header out of the request. Wrapping the result in
 * Response gives callers the status code and headers instead of only the parsed body.
 */
package com.mercadopago.mpactivities.services;

import com.mercadopago.mpactivities.dto.Activity;
import com.mercadopago.sdk.dto.Search;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ActivityListService {

    @GET("/mpac/v1/{siteId}/users/{userId}/activities-mpoint-api")
    Observable<Response<Search<Activity>>> getActivities(@Path("siteId") String siteId,
            @Path("userId") String userId,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            @Query("type") String classification,
            @Query("status") String status,
            @Query(value = "q") String search);

    @GET("/mpac/v1/{siteId}/users/{userId}/activities-mpoint-api")
    Observable<Response<Search<Activity>>> getObservableActivities(@Path("siteId") String siteId,
            @Path("userId") String userId,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            @Query("type") String classification,
            @Query("status") String status, @Header("Cache-Control") String cacheControl,
            @Query(value = "q") String search);
}
