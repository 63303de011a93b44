/*
 * Retrofit endpoint that sends the QR text as the data query parameter in an authenticated GET and
 * returns the raw response.
 */
package com.quanerex.android.instore.copypaste.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.instore.commons.result.ResultFeedback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ValidatePixQrApi {

    @Authenticated
    @GET("instore/pix/qr/validate")
    suspend fun validate(@Query("data") qrData: String): Response<ResultFeedback>
}
