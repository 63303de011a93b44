/*
 * Enqueues a Retrofit call asynchronously with a RetryCallback, which re-enqueues a clone of the
 * call on retryable outcomes and decrements the retries left each time. Every retry comes back
 * through enqueueWithRetry, so the same catch applies to each attempt.
 */
package com.quanerex.android.remedies.infrastructure.repository

import com.quanerex.android.remedies.infrastructure.source.RemedyDataSource
import com.quanerex.android.remedies.models.APIResult
import com.quanerex.android.remedies.share.networking.infrastructure.NetworkingConstants
import com.quanerex.android.remedies.tracking.TrackSender
import com.quanerex.android.remedies.tracking.TrackerProvider
import retrofit2.Call
import retrofit2.Response

class ApiCallRetrier {
    val dataSource = RemedyDataSource()
    val networkClient = NetworkingConstants()
    val tracker = TrackerProvider()

    fun enqueueWithRetry(
        call: Call<APIResult>?,
        retryCount: Int,
        tag: Int,
        onSuccessCallback: (Response<APIResult>, Int) -> Unit,
        onFailureCallback: (Throwable, Int) -> Unit
    ) {
        val callback = RetryCallback(retryCount, this, call, tag, onSuccessCallback, onFailureCallback)
        // A null call enqueues nothing, and neither callback runs. Retrofit throws
        // IllegalStateException when a call was already executed. That case is only tracked with
        // its message, and neither callback runs.
        try {
            call?.enqueue(callback)
        } catch (ex: IllegalStateException) {
            var failureMessage = ex.message.toString()
            TrackSender.track(
                "/kyc/iv/check_step/on_exception_retry_api_call",
                mapOf("message" to failureMessage)
            )
        }
    }
}
