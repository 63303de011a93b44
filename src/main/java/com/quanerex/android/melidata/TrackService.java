/*
 * Retrofit interface that posts a request body to the tracks or tracks/mobile endpoint, each
 * marked as a synchronous call returning TrackSender.Response.
 */
package com.quanerex.android.melidata;

import com.quanerex.android.restclient.adapter.bus.annotation.SynchronousCall;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

interface TrackService {

    @SynchronousCall
    @POST("tracks")
    TrackSender.Response event(@Body RequestBody servicesPayload);

    @SynchronousCall
    @POST("tracks/mobile")
    TrackSender.Response streamEvent(@Body RequestBody servicesPayload);

}
