/*
 * Declares one multipart upload that sends a single file part, passes the pattern as a URL query
 * parameter, and parses the reply into FallbackDecodeModel.
 */
package com.quanerex.android.scannerscreen.data.remote.fallback

import com.quanerex.android.scannerscreen.model.fallback.FallbackDecodeModel
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.Query

interface FallbackDecodeApi {

    @Multipart
    suspend fun decode(
        @Query("pattern") pattern: String,
        @Part file: MultipartBody.Part
    ): Response<FallbackDecodeModel>
}
