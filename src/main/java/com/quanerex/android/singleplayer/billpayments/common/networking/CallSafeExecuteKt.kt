/*
 * Runs a Retrofit call synchronously on the IO dispatcher inside a coroutine and wraps the outcome
 * in a Result. coreSafeExecute executes the call and tracks each 4xx or 5xx status and each
 * IOException through trackFailure. It then returns those as failures converted by
 * toBillPaymentsException. Every other response goes to a lambda supplied by the caller.
 * safeExecute's lambda turns a 307 into a parsed DeepLink through parseDeepLink, while
 * safeExecuteWithoutRedirect returns the body for every non-error status.
 */
package com.quanerex.android.singleplayer.billpayments.common.networking

import com.google.gson.JsonParseException
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.extensions.toBillPaymentsException
import com.quanerex.android.singleplayer.billpayments.common.utils.HttpErrorCategory
import com.quanerex.android.singleplayer.billpayments.tracking.ErrorEventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import kotlin.KotlinNullPointerException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response
import java.io.IOException

/**
 * Both ranges are inclusive: 404 or 503 count as errors, while 1xx, 2xx and 3xx statuses such as
 * 307 reach getResults.
 */
val CLIENT_ERROR_RANGE = 400..499
val SERVER_ERROR_RANGE = 500..599

internal fun Response<*>.describeResponse(): String {
    val statusCode = code()
    // Retrofit gives a null body for non-2xx responses, so the error text reads, for example,
    // "Status code: 404. Response body: No content".
    val responseBody = body() ?: "No content"
    return "Status code: $statusCode. Response body: $responseBody"
}

/**
 * The success value is typed Any? because it holds either the response body or a DeepLink.
 */
suspend fun <T : Any> safeExecute(
    call: Call<T>,
    trackingInfo: TrackingInfo,
): Result<Any?> = coreSafeExecute(call, trackingInfo) { response: Response<T> ->
    if (response.code() == HttpStatusCode.TEMPORARY_REDIRECT.code) {
        // A 307 is not a successful response, so the deep link is read from the error body, not
        // from body().
        parseDeepLink(response, trackingInfo)
    } else {
        Result.success(response.body())
    }
}

/**
 * Any 1xx, 2xx or 3xx status succeeds here; for a 307, body() is null, so the result is a success
 * holding null.
 */
suspend fun <T : Any> safeExecuteWithoutRedirect(
    call: Call<T>,
    trackingInfo: TrackingInfo
): Result<T?> = coreSafeExecute(call, trackingInfo) { response: Response<T> ->
    Result.success(response.body())
}

/**
 * Extension form of [safeExecuteWithoutRedirect], as the repositories call it on their Call.
 */
@JvmName("safeExecuteCallWithoutRedirect")
suspend fun <T : Any> Call<T>.safeExecuteWithoutRedirect(trackingInfo: TrackingInfo): Result<T?> =
    safeExecuteWithoutRedirect(this, trackingInfo)

suspend fun <R, T : Any> coreSafeExecute(
    call: Call<T>,
    trackingInfo: TrackingInfo,
    getResults: (Response<T>) -> Result<R>
): Result<R> = withContext(Dispatchers.IO) {
    try {
        val response = call.execute()
        val statusCode = response.code()
        if (statusCode in CLIENT_ERROR_RANGE || statusCode in SERVER_ERROR_RANGE) {
            val description = response.describeResponse()
            trackFailure(response, description, trackingInfo, HttpErrorCategory.categorize(statusCode))
            Result.failure(IllegalStateException(description).toBillPaymentsException(null))
        } else {
            getResults(response)
        }
    } catch (e: IOException) {
        // No response exists, so the tracked error has no status code and an empty category, not
        // the "00" default.
        trackFailure(null, e.message, trackingInfo, "")
        Result.failure(e.toBillPaymentsException(null))
    }
}

/**
 * Reads the deep link sent in the error body of a redirect response.
 */
fun parseDeepLink(response: Response<*>, trackingInfo: TrackingInfo): Result<DeepLink> =
    try {
        val body = response.errorBody()?.string()
        if (body.isNullOrEmpty()) {
            // A null or empty body is thrown so that it takes the same track-and-fail path as read
            // and parse errors.
            throw KotlinNullPointerException()
        }
        Result.success(
            GsonParser.getInstance()
                .fromJsonString(body, DeepLink::class.java) as DeepLink
        )
    } catch (e: Throwable) {
        // Every branch makes the same trackFailure call with an empty category; catching Throwable
        // turns any failure into Result.failure.
        when (e) {
            is IOException -> trackFailure(response, e.message, trackingInfo, "")
            is JsonParseException, is IllegalStateException ->
                trackFailure(response, e.message, trackingInfo, "")
            is KotlinNullPointerException -> trackFailure(response, e.message, trackingInfo, "")
            else -> trackFailure(response, e.message, trackingInfo, "")
        }
        Result.failure(e.toBillPaymentsException(null))
    }

internal fun trackFailure(
    response: Response<*>?,
    action: String?,
    trackingInfo: TrackingInfo,
    errorCategory: String?
) {
    // The url and payload come from toString on nullable values, so a null response or body gives
    // the text "null"; a null category becomes "00".
    val url = response?.raw()?.request?.url.toString()
    val statusCode = response?.code()
    val payload = response?.body().toString()
    val errorResponse = ErrorResponse(
        url,
        action,
        statusCode,
        payload, errorCategory ?: "00"
    )
    BillPaymentsDependencies
        .instance
        .tracker
        .track(ErrorEventFactory.buildErrorEvent(trackingInfo.state, errorResponse))
}
