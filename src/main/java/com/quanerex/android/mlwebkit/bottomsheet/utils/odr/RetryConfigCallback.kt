/*
 * Resumes a suspended caller with the retry count parsed from the loaded JSON resource, or with
 * null when loading or parsing fails.
 */
package com.quanerex.android.mlwebkit.bottomsheet.utils.odr

import okio.buffer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quanerex.android.on.demand.resources.core.listener.ResourceLoadListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import okio.Source

internal class RetryConfigCallback(
    private val continuation: Continuation<Int?>,
) : ResourceLoadListener {

    override fun onLoadError(
        resourceName: String,
        cause: Throwable,
    ) {
        continuation.resume(null)
    }

    override fun onLoadSuccess(
        resourceName: String,
        source: Source,
    ) {
        try {
            // use closes the buffered source whether parsing succeeds or throws.
            source.buffer().use { bufferedSource ->
                val jsonText = bufferedSource.m()
                val type = TypeToken.get(RetryConfig::class.java).type
                val config: RetryConfig = Gson().fromJson(jsonText, type)
                continuation.resume(config.retries)
            }
        } catch (e: Exception) {
            // Any parse failure, including malformed JSON, is reported the same way as a load
            // error.
            continuation.resume(null)
        }
    }
}
