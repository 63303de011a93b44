/*
 * Bridges a Retrofit Callback to a cancellable coroutine continuation. A successful response with
 * a non-null body resumes the continuation with that body. A transport failure, a successful
 * response with a null body, or a non-success response is reported to CrashReporter and resumes
 * the continuation with an exception.
 */
package com.quanerex.android.cardsengagement.core.network

import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import kotlin.KotlinNullPointerException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class ContinuationCallback(val continuation: CancellableContinuation<Any>) : Callback<Any> {

  override fun onFailure(call: Call<Any>, t: Throwable) {
    val exception = TrackableException("Api call failure", t)
    CrashReporter.trackException("Retrofit Engagement", null, exception)
    continuation.resumeWithException(t)
  }

  override fun onResponse(call: Call<Any>, response: Response<Any>) {
    if (response.isSuccessful) {
      response.body()?.let {
        continuation.resume(it)
      } ?: KotlinNullPointerException("Response was null but response body type was declared as non-null")
        .also { exception ->
          val trackableException =
            TrackableException("Response was null but response body type was declared as non-null", exception)
          CrashReporter.trackException("Retrofit Engagement", null, trackableException)
          // The KotlinNullPointerException is only created here, never thrown; resuming with it is
          // what hands the empty-body case to the awaiting coroutine.
          continuation.resumeWithException(exception)
        }
    } else {
        // HttpException wraps the whole response, so callers catching it can still read its status
        // and error body.
        val exception = HttpException(response)
        CrashReporter.trackException("Retrofit Engagement", null, TrackableException(exception.message(), exception))
        continuation.resumeWithException(exception)
      }
    }
}
