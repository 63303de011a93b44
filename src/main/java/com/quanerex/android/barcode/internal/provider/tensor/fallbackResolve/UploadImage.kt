package com.quanerex.android.barcode.internal.provider.tensor.fallbackResolve

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Uploads image to the backend.
 * @param imageByteArray: bitmap image formatted to PNG ByteArray
 * @param queryPattern: pattern of the detection
 */
@SuppressWarnings("MagicNumber", "TooGenericExceptionCaught")
internal fun BEImageSender.uploadImage(imageByteArray: ByteArray, queryPattern: String) {
    // The bytes are sent as they are, labelled image/png, in form field "file" with filename
    // "image".
    val requestFile: RequestBody = imageByteArray.toRequestBody("image/png".toMediaType())
    val multipartBody: MultipartBody.Part = MultipartBody.Part.createFormData("file", "image", requestFile)
    val call = service.postImage(queryPattern, multipartBody)
    // The request runs asynchronously; UploadCallback receives the result along with the query
    // pattern.
    call.enqueue(UploadCallback(this, queryPattern))
}
