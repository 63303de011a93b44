/*
 * Routes an error at construction time. When both the error and errorInfo are present, it first
 * rewrites errorInfo.detail with exception information. It then shows the chain-validation modal
 * for an SSLException and sends every other case, including a null error, to ErrorViewPresenter.
 */
package com.quanerex.android.cash_rails.commons.errorHandler

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.core.exception.ApiErrorException
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext
import retrofit2.HttpException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

@Suppress("LongParameterList")
internal class ErrorRouter(
    activity: FragmentActivity?,
    flowType: String? = null,
    errorInfo: ErrorCodeContext? = null,
    tracker: TrackSender? = null,
    root: ViewGroup,
    private val retryAction: (() -> Unit)? = null,
    error: Throwable? = null
) {
    init {
        if (error != null && errorInfo != null) {
            // An ApiErrorException uses its message, with the class name and cause message
            // appended when a cause exists. A null message becomes the text "null" through
            // toString(). Any other error replaces the detail with its class name followed by the
            // previous detail.
            errorInfo.detail = when (error) {
                is ApiErrorException -> {
                    var details = error.message.toString()
                    if (error.cause != null) {
                        details = "$details ${error::class.simpleName} - ${error.cause?.message}"
                    }
                    details
                }

                else -> {
                    " - ExceptionName: + ${error::class.simpleName} ${errorInfo.detail}"
                }
            }
        }
        when (error) {
            is SSLException -> {
                // When errorInfo is null, the screen and error value fall back to empty strings.
                ChainValidationErrorHandler(
                    activity,
                    flowType,
                    tracker,
                    errorInfo?.screen.orEmpty(),
                    errorInfo?.errorValue.orEmpty()
                ).show()
            }

            is SocketTimeoutException,
            is UnknownHostException,
            is HttpException,
            is SocketException -> {
                ErrorViewPresenter(root, retryAction, errorInfo, tracker, flowType).show()
            }

            else -> {
                // A null error ends up here too, since it matches no type branch.
                ErrorViewPresenter(root, retryAction, errorInfo, tracker, flowType).show()
            }
        }
    }
}
