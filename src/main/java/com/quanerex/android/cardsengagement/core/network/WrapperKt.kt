/*
 * Runs a suspending API call in a new coroutine on the IO dispatcher and suspends the caller until
 * the call's outcome arrives as an ApiResult.
 */
package com.quanerex.android.cardsengagement.core.network

import java.net.UnknownHostException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Try catch adapted for coroutines api calls.
 *
 * @param apiCall api call suspended
 * @return ApiResult.Success or ApiResult.Failure
 *
 */
suspend fun <T> suspendApiCallCoroutine(apiCall: suspend () -> T): ApiResult<T> =
    suspendCoroutine { suspend ->
        CoroutineScope(Dispatchers.IO).launch {
            // Every outcome becomes a value, so the caller is resumed once with a result rather
            // than an exception.
            val result: ApiResult<T> = try {
                ApiResult.Success(apiCall.invoke())
            } catch (ex: HttpException) {
                ApiResult.ApiError.Http(ex)
            } catch (ex: UnknownHostException) {
                ApiResult.ApiError.Network(ex)
            } catch (ex: Throwable) {
                // Any failure that is not an HTTP error is reported as a Network error.
                ApiResult.ApiError.Network(ex)
            }
            suspend.resume(result)
        }
    }
