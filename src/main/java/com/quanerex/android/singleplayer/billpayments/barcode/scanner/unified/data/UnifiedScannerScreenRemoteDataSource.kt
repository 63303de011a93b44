/*
 * Fetches the scanner screen from the remote service and folds every outcome into a RequestResult.
 * An HTTP 200 with a body is a Success. Any other status is categorized through HttpErrorCategory,
 * and thrown exceptions are mapped to short internal error codes, so callers receive every failure
 * as an Error value.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.data

import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.data.dto.UnifiedScannerScreen
import com.quanerex.android.singleplayer.billpayments.common.utils.HttpErrorCategory
import com.quanerex.android.singleplayer.billpayments.common.utils.RequestResult
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

internal class UnifiedScannerScreenRemoteDataSource(private val service: UnifiedScannerService) {

    @Suppress("TooGenericExceptionCaught")
    suspend fun getScreen(
        flowId: String?,
        from: String?,
        subflow: String?
    ): RequestResult<UnifiedScannerScreen> {
        return try {
            val response = service.getScreen(flowId, from, subflow)
            // Only exactly 200 counts as success; any other 2xx status goes to the error branch.
            if (response.code() == HttpURLConnection.HTTP_OK) {
                response.body()?.let { screen ->
                    RequestResult.Success(screen)
                } ?: run {
                    // A 200 response with no body gets internal code "05".
                    RequestResult.Error(
                        message = "Response body is null in ${TAG}.",
                        internalErrorCode = "05"
                    )
                }
            } else {
                // The HTTP status is kept both as statusCode and as the category used for
                // internalErrorCode.
                val httpErrorCategory = HttpErrorCategory.categorize(response.code())
                RequestResult.Error(
                    message = response.message(),
                    statusCode = response.code(),
                    exception = null,
                    internalErrorCode = httpErrorCategory
                )
            }
        } catch (exception: Exception) {
            // Falls back to a fixed text when the exception has no message.
            val message = exception.message ?: "Exception in ${TAG}."

            // Codes: "01" for an unknown host or a socket timeout, "02" for a java.util.concurrent
            // TimeoutException, and "00" for any other exception.
            when (exception) {
                is UnknownHostException, is SocketTimeoutException ->
                    RequestResult.Error(
                        message = message,
                        exception = exception,
                        internalErrorCode = "01"
                    )

                is TimeoutException ->
                    RequestResult.Error(
                        message = message,
                        exception = exception,
                        internalErrorCode = "02"
                    )

                else ->
                    RequestResult.Error(
                        message = message,
                        exception = exception,
                        internalErrorCode = "00"
                    )
            }
        }
    }

    private companion object {
        /**
         * Used in the fallback error messages above.
         */
        const val TAG = "UnifiedScannerScreenRepositoryImpl"
    }
}
