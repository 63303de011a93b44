package com.quanerex.android.internal.provider.tensor.moduleDownload

import com.quanerex.android.authentication.annotation.Authenticated
import okhttp3.B
import retrofit2.Call
import retrofit2.http.f
import retrofit2.http.g
import retrofit2.http.w
import retrofit2.http.y

/**
 * Both calls take the same channel. checkVersion has no body type, so only its response headers
 * are read.
 */
interface ModelApi {

    @f
    @w
    @Authenticated
    fun downloadModel(
        @y channel: String?
    ): Call<B>?

    @g
    @Authenticated
    fun checkVersion(
        @y channel: String?
    ): Call<Void>?


}
