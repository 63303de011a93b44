/*
 * Declares a Retrofit call, marked AuthRequired, that fetches the Config from the config endpoint
 * as an Observable.
 */
package com.quanerex.android.discovery.networking.services;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.discovery.dtos.Config;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface ConfigService {

    @AuthRequired
    @GET("config")
    Observable<Config> getConfig();
}
