package com.quanerex.android.melidata

import com.quanerex.android.restclient.adapter.bus.annotation.SynchronousCall
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Paths resolve against the endpoint passed to RestClient.createBuilder in MelidataSender. Both
 * methods take the compressed body built in MelidataSender.send.
 */
interface MelidataTrackService {
    /**
     * Sends tracks to the specified endpoint.
     *
     * @param data RequestBody containing the compressed JSON data to be sent.
     * @return [TrackSender.Response] representing the response from the endpoint.
     */
    @SynchronousCall
    @POST("tracks")
    fun sendTracks(@Body data: RequestBody?): TrackSender.Response?

    /**
     * Sends mobile tracks to the specified endpoint.
     *
     * @param data RequestBody containing the compressed JSON data to be sent.
     * @return [TrackSender.Response] representing the response from the endpoint.
     */
    @SynchronousCall
    @POST("tracks/mobile")
    fun sendMobileTracks(@Body data: RequestBody?): TrackSender.Response?
}
