/*
 * Declares one suspending call that serializes a ScanImageRequest as the request body and returns
 * the parsed SendImageResponse inside a Retrofit Response.
 */
package com.quanerex.android.scannerscreen.data.remote.sendimage

import com.quanerex.android.scannerscreen.model.sendimage.ScanImageRequest
import com.quanerex.android.scannerscreen.model.sendimage.SendImageResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers

interface SendImageApi {

    /**
     * These fixed headers make every call declare JSON both for what it sends and for what it
     * accepts.
     */
    @Headers("Content-Type:application/json", "Accept:application/json")
    suspend fun sendImage(
        @Body request: ScanImageRequest
    ): Response<SendImageResponse>
}
