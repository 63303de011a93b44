/*
 * Retrofit description of the fallback decode request. It is a multipart POST to the relative path
 * "mlkit-fallback/decode", with the pattern type as a query parameter and the image as a file
 * part.
 */
package com.quanerex.android.internal.provider.tensor.fallbackResolve

import com.quanerex.android.authentication.annotation.Authenticated
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface FallbackApi {

    @Authenticated
    @Multipart
    @POST("mlkit-fallback/decode")
    @JvmSuppressWildcards
    fun decodePattern(@Query("type") type: String, @Part file: MultipartBody.Part): Call<FallbackModel>
}
