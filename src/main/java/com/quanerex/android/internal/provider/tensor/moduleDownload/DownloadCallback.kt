/*
 * Handles the result of one model download request, restarting it with one fewer retry when the
 * transport fails and reporting the final failure through the downloader's error callback. With
 * the default of 2 retries, attempts run with 2, 1 and 0: three requests before the error is
 * reported. An HTTP error status is reported at once and not retried, and a successful body is
 * processed on the IO dispatcher, off the callback thread.
 */
package com.quanerex.android.internal.provider.tensor.moduleDownload

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class DownloadCallback(
    private val owner: ModelDownloader,
    private val channel: String,
    private val retries: Int,
    private val modelName: String,
    private val md5: String
) : Callback<ResponseBody> {

    override fun onFailure(request: Call<ResponseBody>, t: Throwable) {
        if (retries > 0) {
            // forceUpdate is true because downloading is still set from this attempt.
            owner.startDownload(true, channel, modelName, retries - 1, md5)
        } else {
            val eventMap = HashMap<String, Any?>()
            eventMap["error_message"] = "TensorModel download failed after retries"
            owner.downloading = false

            owner.errorCallbackFunction(Throwable("TensorModel download failed"), eventMap)
        }
    }

    override fun onResponse(request: Call<ResponseBody>, response: Response<ResponseBody>) {
        // Cleared before the status check, so a new download may start while the body is still
        // being processed.
        owner.downloading = false

        if (response.isSuccessful) {
            CoroutineScope(Dispatchers.IO).launch {
                processResponse(owner, channel, retries, modelName, md5, response)
            }
        } else {
            val eventMap = hashMapOf<String, Any?>("error_message" to "Error from BE")
            eventMap["responseCode"] = response.code()

            owner.errorCallbackFunction(Throwable("TensorModel download failed"), eventMap)
        }
    }

}
