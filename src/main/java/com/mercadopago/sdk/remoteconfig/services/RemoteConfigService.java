/*
 * Retrofit service with one GET to the ignite endpoint, marked AuthRequired, emitting the Response
 * with a list of Ignite entries; the caller supplies Cache-Control.
 */
package com.mercadopago.sdk.remoteconfig.services;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.mercadopago.sdk.remoteconfig.dto.Ignite;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;

import rx.Observable;

public interface RemoteConfigService {

    @GET("ignite")
    @AuthRequired
    Observable<Response<List<Ignite>>> getConfigs(@Header("Cache-Control") String cacheControl);
}
