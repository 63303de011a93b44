/*
 * Runs the send-image call on the IO dispatcher and returns its Response inside a Result, so
 * callers deal with failures through that Result.
 */
package com.quanerex.android.scannerscreen.data.remote.sendimage

import com.quanerex.android.scannerscreen.model.sendimage.ScanImageRequest
import com.quanerex.android.scannerscreen.model.sendimage.SendImageResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class SendImageRemoteDataSource(private val api: SendImageApi) {

    // Failures of the request are wrapped into the returned Result.
    suspend fun sendImage(request: ScanImageRequest): Result<Response<SendImageResponse>> = resultOf {
        // The request passes through unchanged, and this block hands the Response to resultOf
        // without checking its status.
        withContext(Dispatchers.IO) { api.sendImage(request) }
    }
}
