/*
 * Sends an image to the fallback decode endpoint and hands the response to UploadCallback. It
 * keeps the processor that UploadCallback later updates.
 */
package com.quanerex.android.internal.provider.tensor.fallbackResolve

import com.quanerex.android.internal.provider.tensor.TensorProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class UploadService(val fallbackApi: FallbackApi, val callback: TensorProvider) {

    /**
     * Returns as soon as the request is queued, not when the response arrives. The result is then
     * handled by UploadCallback.
     */
    suspend fun uploadImage(
        imageByteArray: ByteArray,
        queryPattern: String
    ) = withContext(Dispatchers.IO) {
        // The whole byte array is sent and labelled "image/png", whatever format the bytes are
        // actually in.
        val requestBody =
            imageByteArray.toRequestBody("image/png".toMediaTypeOrNull(), 0, imageByteArray.size)
        val part =
            MultipartBody.Part.createFormData("file", "image", requestBody)

        fallbackApi.decodePattern(queryPattern, part)
            .enqueue(UploadCallback(this@UploadService, queryPattern))
    }

    companion object
}
