/*
 * Turns raw image bytes into a multipart upload and sends it through the fallback decode API on
 * the IO dispatcher, returning the result as a Result.
 */
package com.quanerex.android.scannerscreen.data.remote.fallback

import com.quanerex.android.scannerscreen.model.fallback.FallbackDecodeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class FallbackDecodeRemoteDataSource(private val api: FallbackDecodeApi) {

    // Sends the image as a multipart "file" part; failures are wrapped into the returned Result.
    suspend fun decodeImage(imageByteArray: ByteArray, pattern: String): Result<Response<FallbackDecodeModel>> = resultOf {
        withContext(Dispatchers.IO) {
            // The whole array is wrapped in memory as the body and tagged image/png.
            val reqFile = imageByteArray.toRequestBody("image/png".toMediaTypeOrNull())
            // The server sees the field name "file" and the filename "image", so renaming either
            // changes what the request sends.
            val body = MultipartBody.Part.createFormData("file", "image", reqFile)
            api.decode(pattern, body)
        }
    }
}
