/*
 * Retrofit endpoints for a user's balance wrapper; each call emits one BalanceWrapperResponse.
 */
package com.mercadopago.balance.services;

import com.mercadopago.balance.dto.BalanceWrapperResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Retrofit service to get balance information
 */
public interface BalanceService {

    @GET("wrappers/users/{userId}/balance")
    Observable<BalanceWrapperResponse> getObservableBalance(@Path("userId") final String userId);

    /**
     * Uses the same path but lets the caller set the Cache-Control header, for example to no-cache
     * to skip a cached response.
     */
    @GET("wrappers/users/{userId}/balance")
    Observable<BalanceWrapperResponse> getObservableBalance(@Header("Cache-Control") final String cacheControl,
      @Path("userId") final String userId);
}
