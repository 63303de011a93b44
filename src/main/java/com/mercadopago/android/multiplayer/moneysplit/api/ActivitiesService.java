/*
 * Declares the authenticated Retrofit call that fetches one page of recent split activities. The
 * page is chosen by the offset and limit query parameters, and the reply arrives as an RxJava
 * Single of ActivitiesDTO.
 */
package com.mercadopago.android.multiplayer.moneysplit.api;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.mercadopago.android.multiplayer.moneysplit.model.ActivitiesDTO;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Single;

public interface ActivitiesService {

    @AuthRequired
    @GET("splits/activities")
    Single<ActivitiesDTO> getRecentActivities(@Query("offset") int offset, @Query("limit") int limit);
}
