package com.quanerex.android.singleplayer.billpayments.common.errorux

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.singleplayer.billpayments.common.exception.ErrorResponseException
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import java.io.IOException

/**
 * Helper class to handle errors using the ErrorUX flow.
 * It deals with [ErrorResponse] and selects the suitable component depends on the error context.
 */
class ErrorUxHandler {

    /**
     * Shows a screen error for ErrorUX purpose.
     * If the [errorResponse] has a Throwable that value will be used.
     *
     * The correct Error UX component will be set on the [errorScreenParent] using the
     * ErrorContext that is built according to the data of [ErrorResponse].
     *
     * @param errorScreenParent The view parent for the Error UX content.
     * @param errorResponse The [ErrorResponse] to build the ErrorContext.
     * @param screen String representing the screen where the error happened.
     */
    fun showError(
        errorScreenParent: ViewGroup,
        errorResponse: ErrorResponse,
        screen: String,
        onActionClick: View.OnClickListener? = null): Unit {

        val context = errorScreenParent.context

        // A throwable already on the response wins. Otherwise an offline device gets an
        // IOException, and an online one wraps the response.
        val error: Throwable = errorResponse.throwable
            ?: if (!isNetworkAvailable(context)) {
                IOException("No Internet connection available")
            } else{ ErrorResponseException(errorResponse) }

        ErrorHandler.showScreenErrorFor(
            errorScreenParent,
            error,
            buildErrorContext(errorResponse, screen, errorScreenParent.context),
            onActionClick?.let { listener -> ScreenAction(action = { listener.onClick(errorScreenParent) }) }
        )
    }

    /**
     * Only Wi-Fi and cellular count as available. A missing active network or missing capabilities
     * gives false, and so does any other transport.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetwork ?: return false

        return connectivityManager.getNetworkCapabilities(networkInfo)?.run {
            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        } ?: false
    }


    /**
     * Builds the ErrorContext using the data of [ErrorResponse].
     * Without an available network the error code is 1.
     */
    fun buildErrorContext(
        errorResponse: ErrorResponse,
        screen: String,
        context: Context
    ): ErrorContext {
        // Connectivity is checked again here, apart from showError, and offline always overrides
        // errorValue with 1.
        val errorCode = if (!isNetworkAvailable(context)) {
            1
        } else {
            // "404" gives 404, while a non-numeric value such as "abc" falls back to 0.
            errorResponse.errorValue.toIntOrNull() ?: DEFAULT_CODE
        }

        // A response without teamId is reported under "SPB".
        return ErrorContextBuilder(errorResponse.teamId ?: "SPB", errorCode, screen).apply {
            errorResponse.code?.let { statusCode ->
                withStatusCode(statusCode.toInt())
            }
            errorResponse.errorMessage?.let { detailMessage ->
                withDetail(detailMessage)
            }
            // A null customData map adds nothing. Each entry is passed on as its own key and
            // value.
            errorResponse.customData.orEmpty().forEach { entry ->
                withCustomData(entry.key, entry.value.toString())
            }
        }.build()
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }
}
