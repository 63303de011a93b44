/*
 * Retrofit endpoints for tracing requests. Every call returns an RxJava Single, which emits either
 * one result or one error.
 */
package com.mercadopago.android.multiplayer.tracing.service;

import com.mercadopago.android.multiplayer.tracing.dto.ResponseHistory;
import com.mercadopago.android.multiplayer.tracing.model.EventDetailContainerDTO;
import com.mercadopago.android.multiplayer.tracing.model.Events;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Single;

public interface TracingService {

    @GET("tracing/requests/history")
    Single<ResponseHistory> getHistoryById();

    @GET("tracing/requests")
    Single<Events> getEvents();

    @GET("tracing/requests/{requestId}/collector")
    Single<EventDetailContainerDTO> getEventDetailById(@Path("requestId") String id);

    /**
     * Posts a close for the request whose id fills the {requestId} segment. The Void Single only
     * reports success or failure.
     */
    @POST("tracing/requests/{requestId}/close")
    Single<Void> closeEvent(@Path("requestId") String id);
}
