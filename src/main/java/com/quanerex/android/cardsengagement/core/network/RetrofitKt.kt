/*
 * Turns a Retrofit Call into a suspending function that returns an ApiResult, using the wrapper's
 * error mapping.
 */
package com.quanerex.android.cardsengagement.core.network

import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call

suspend fun <T> Call<T>.suspendApiCall(): ApiResult<T> =
    suspendApiCallCoroutine {
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation(CallCanceller(this))
            enqueue(CallbackAdapter(continuation))
        }
    }
