/*
 * Fetches the barcode scanner screen from the service and turns the HTTP response, or an Exception
 * thrown while fetching, into a RequestResult. A success needs both status 200 and a non-null
 * body. Every other outcome becomes an Error tagged with an internal code, either fixed here or
 * taken from HttpErrorCategory for HTTP statuses.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.data.remote

import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.service.BarcodeScannerService
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BarcodeScannerScreen
import com.quanerex.android.singleplayer.billpayments.common.utils.HttpErrorCategory
import com.quanerex.android.singleplayer.billpayments.common.utils.RequestResult
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * Holds no state beyond the injected service, so concurrent getScreen calls do not interfere.
 */
class BarcodeScannerRemoteDataSource
constructor(private val service: BarcodeScannerService) {
    companion object {
        const val GET_FAILURE_MESSAGE = "Exception in BarcodeScannerRemoteDataSource."
        const val GET_BODY_MESSAGE = "Response body is null in BarcodeScannerRemoteDataSource."
    }

    // Passes the five nullable arguments to fetchScannerScreen unchanged and in the same order;
    // null values are forwarded as they are.
    suspend fun getScreen(
        flowId: String?,
        from: String?,
        subflow: String?,
        entityId: String?,
        productId: String?,
    ): RequestResult<BarcodeScannerScreen> = try {
        val response = service.fetchScannerScreen(
            flowId,
            from,
            subflow,
            entityId,
            productId
        )
        // Only exactly 200 counts as success, so a 201 or 204 takes the else branch and becomes an
        // Error with statusCode 201 or 204.
        if (response.code() == 200) {
            // A 200 with a null body becomes an Error with internal code "05" and no statusCode.
            response.body()?.let {
                RequestResult.Success(it)
            } ?: RequestResult.Error(message = GET_BODY_MESSAGE, internalErrorCode = "05")
        } else {
            // The HTTP status message and code are kept, and the internal code comes from
            // HttpErrorCategory.categorize for that status.
            RequestResult.Error(
                message = response.message(),
                statusCode = response.code(),
                exception = null,
                internalErrorCode = HttpErrorCategory.categorize(response.code())
            )
        }
    } catch (exception: Exception) {
        // An exception without a message gets the fixed failure text instead, so every Error built
        // below carries a message.
        val errorMessage = exception.message ?: GET_FAILURE_MESSAGE
        // Network failures map to "01", timeouts to "02", anything else to "00".
        when (exception) {
            is UnknownHostException, is SocketTimeoutException -> RequestResult.Error(
                message = errorMessage,
                exception = exception,
                internalErrorCode = "01"
            )
            is TimeoutException -> RequestResult.Error(
                message = errorMessage,
                exception = exception,
                internalErrorCode = "02"
            )
            else -> RequestResult.Error(
                message = errorMessage,
                exception = exception,
                internalErrorCode = "00"
            )
        }
    }
}
