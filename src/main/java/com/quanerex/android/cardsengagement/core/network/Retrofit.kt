/*
 * Turns a Retrofit call into a suspending call that returns an ApiResult instead of throwing. The
 * request is enqueued with a ContinuationCallback inside a cancellable suspension. A returned body
 * becomes Success, an HttpException becomes Http, and any other Throwable becomes Network.
 */
package com.quanerex.android.cardsengagement.core.network

import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import java.net.UnknownHostException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.HttpException

suspend fun Call<Any>.suspendApiCall(): ApiResult = try {
  // Runs the call in a new scope on the caller's context and wraps its outcome in an ApiResult
  suspendCoroutine { continuation ->
    CoroutineScope(continuation.context).launch {
      val result = try {
        ApiResult.Success(
          suspendCancellableCoroutine<Any> { cancellableContinuation ->
            cancellableContinuation.invokeOnCancellation(CancelCallOnFailure(this@suspendApiCall))
            enqueue(ContinuationCallback(cancellableContinuation))
          }
        )
      } catch (exception: HttpException) {
        ApiResult.ApiError.Http(exception)
      } catch (exception: UnknownHostException) {
        ApiResult.ApiError.Network(exception)
      } catch (exception: Throwable) {
        // Any Throwable other than HttpException, including cancellation, is mapped to Network.
        ApiResult.ApiError.Network(exception)
      }
      // The outer suspension resumes only once the launched coroutine has built a result.
      continuation.resume(result)
    }
  }
} catch (exception: HttpException) {
  val trackableException = TrackableException(exception.message(), exception)
  CrashReporter.trackException("Retrofit Engagement", null, trackableException)
  throw exception
}
