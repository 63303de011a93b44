/*
 * Fetches a barcode scanner screen from the service and turns each response or caught exception
 * into a RequestResult: a 200 with a body is Success, and anything else is Error carrying a
 * category code.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.data.remote

import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.service.BarcodeScannerService
import com.quanerex.android.singleplayer.billpayments.common.utils.HttpErrorCategory
import com.quanerex.android.singleplayer.billpayments.common.utils.RequestResult
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

class BarcodeScannerRemoteDataSource
constructor(private val service: BarcodeScannerService) {
    companion object {
        /**
         * Used as the error message only when a caught exception has no message of its own.
         */
        const val GET_FAILURE_MESSAGE = "Exception in BarcodeScannerRemoteDataSource."
        const val GET_BODY_MESSAGE = "Response body is null in BarcodeScannerRemoteDataSource."
    }

    // Passes its arguments to fetchScreen unchanged and in the same order; callers get a
    // RequestResult from every branch instead of a thrown Exception.
    suspend fun getScreen(
        flow: String,
        platform: String,
        siteId: String,
        version: String,
        source: String,
    ) = try {
        val response = service.fetchScreen(
            flow,
            platform,
            siteId,
            version,
            source
        )
        // Only exactly 200 counts as success: a 204, for example, takes this else branch, with its
        // category from HttpErrorCategory.categorize.
        if (response.code() == 200) {
            // A 200 with a null body becomes an Error with category "05" and no error code.
            response.body()?.let {
                RequestResult.Success(it)
            } ?: RequestResult.Error(message = GET_BODY_MESSAGE, error_category = "05")
        } else {
            RequestResult.Error(
                message = response.message(),
                error_code = response.code(),
                exception = null,
                error_category = HttpErrorCategory.categorize(response.code())
            )
        }
    } catch (exception: Exception) {
        val errorMessage = exception.message ?: GET_FAILURE_MESSAGE
        // Network failures map to "01", timeouts to "02", anything else to "00".
        when (exception) {
            is UnknownHostException, is SocketTimeoutException -> RequestResult.Error(
                message = errorMessage,
                exception = exception,
                error_category = "01"
            )
            is TimeoutException -> RequestResult.Error(
                message = errorMessage,
                exception = exception,
                error_category = "02"
            )
            else -> RequestResult.Error(
                message = errorMessage,
                exception = exception,
                error_category = "00"
            )
        }
    }
}
