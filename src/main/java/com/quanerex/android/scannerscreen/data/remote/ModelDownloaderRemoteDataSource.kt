/*
 * Wraps the model download API so that each call runs on the IO dispatcher and comes back as a
 * Result.
 */
package com.quanerex.android.scannerscreen.data.remote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

class ModelDownloaderRemoteDataSource(private val api: ModelDownloaderApi) {

    // Failures of the request are wrapped into the returned Result.
    suspend fun downloadModel(): Result<Response<ResponseBody>> = resultOf {
        // The ResponseBody comes back unread, so whoever receives it must consume and close it.
        withContext(Dispatchers.IO) { api.downloadModel() }
    }

    /**
     * Because the body type is Void, only the status and headers carry information.
     */
    suspend fun getModelMetadata(): Result<Response<Void?>> = resultOf {
        withContext(Dispatchers.IO) { api.getModelMetadata() }
    }
}
