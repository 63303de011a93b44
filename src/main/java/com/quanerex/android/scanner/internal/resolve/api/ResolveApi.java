/*
 * Declares an authenticated Retrofit GET endpoint that sends scanned QR data with a session header
 * and an installed-app flag as a query parameter, emitting the JSON reply once as an RxJava
 * Single.
 */
package com.quanerex.android.scanner.internal.resolve.api;

import com.google.gson.JsonObject;
import com.quanerex.android.authentication.annotation.AuthRequired;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ResolveApi {

    @AuthRequired
    @GET("instore/resolve_qr")
    Single<JsonObject> resolver(@Header("X-InStore-Session-Id") String sessionId, @Query("data") String data, @Query("mp_installed") String mpInstalled);
}
