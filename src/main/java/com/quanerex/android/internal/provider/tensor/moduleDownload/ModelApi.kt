/*
 * Retrofit endpoints that take the path for each call through @Url: a streamed GET, so the model
 * body is not buffered in memory, and a HEAD request that returns only headers.
 */
package com.quanerex.android.internal.provider.tensor.moduleDownload

import com.quanerex.android.authentication.annotation.Authenticated
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ModelApi {

    @GET
    @Streaming
    @Authenticated
    fun downloadModel(
        @Url channel: String?
    ): Call<ResponseBody>?

    @HEAD
    @Authenticated
    fun checkVersion(
        @Url channel: String?
    ): Call<Void>?


}
