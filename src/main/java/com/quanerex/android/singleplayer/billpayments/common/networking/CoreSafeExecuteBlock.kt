/*
 * Executes a Retrofit call synchronously and maps its outcome to a Result. Statuses in the client
 * or server error ranges fail with the matching BillPaymentsException, a 307 is handed to
 * redirectFunction, and any other status succeeds with the Response. An IOException from the call
 * is tracked first, then turned into a failure that records the request URL and the request body.
 */
package com.quanerex.android.singleplayer.billpayments.common.networking

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.singleplayer.billpayments.common.exception.NoInternetException
import com.quanerex.android.singleplayer.billpayments.common.extensions.toBillPaymentsException
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import java.io.IOException
import okio.Buffer
import retrofit2.Call
import retrofit2.Response

internal suspend fun coreSafeExecuteBlock(
    request: Call<Any>,
    redirectFunction: (Response<Any>) -> Result<Response<Any>>,
    trackingInfo: TrackingInfo
): Result<Response<Any>> {
    return try {
        // Only IOException is caught below, so any other exception from execute() propagates to
        // the caller.
        val response = request.execute()
        when (response.code()) {
            in CLIENT_ERROR_RANGE -> {
                // A null body is recorded as the text No content.
                Result.failure(
                    BillPaymentsException.ClientErrorException(
                        response.raw().request.url.toString(),
                        response.describeResponse(),
                        response.code(),
                        response.body()?.toString() ?: "No content"
                    )
                )
            }
            in SERVER_ERROR_RANGE -> {
                Result.failure(
                    BillPaymentsException.ServerErrorException(
                        response.raw().request.url.toString(),
                        response.describeResponse(),
                        response.code(),
                        response.body()?.toString() ?: "No content"
                    )
                )
            }
            // temporary redirect
            307 -> {
                // The redirect function's Result is returned unchanged, so following or rejecting
                // the redirect is left to that function.
                redirectFunction.invoke(response)
            }
            else -> {
                // Reached by every status not matched above, including 3xx codes other than 307.
                Result.success(response)
            }
        }
    } catch (ex: IOException) {
        var body = ""
        trackFailure(null, ex.message, trackingInfo, "")
        val httpRequest = request.request()
        val url = httpRequest.url.toString()
        val errorMsg = ex.message
        // Writing the body into a buffer can throw again; that error is only logged and body stays
        // empty, so the failure below is still returned.
        try {
            val requestBody = httpRequest.body
            if (requestBody != null) {
                val buffer = Buffer()
                requestBody.writeTo(buffer)
                body = buffer.readUtf8()
            }
        } catch (ex: IOException) {
            ex.message
            Log.debugSecondary("CallSafeExecute")
        }
        // code stays null because no response was received.
        val errorResponse = ErrorResponse(
            url = url,
            errorMessage = errorMsg,
            body = body,
            errorValue = "01"
        )
        Result.failure(NoInternetException(ex, errorResponse).toBillPaymentsException(null))
    }
}
