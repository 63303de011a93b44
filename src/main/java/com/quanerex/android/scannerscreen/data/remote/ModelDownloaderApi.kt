/*
 * Declares two suspending calls: one returns the model's raw body, the other a bodiless response.
 */
package com.quanerex.android.scannerscreen.data.remote

import okhttp3.ResponseBody
import retrofit2.Response

interface ModelDownloaderApi {
    suspend fun downloadModel(): Response<ResponseBody>
    suspend fun getModelMetadata(): Response<Void?>
}
