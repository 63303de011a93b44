/*
 * Turns failures into a CAError and shows them on screen. toError sorts a throwable into a UX code
 * and an HTTP status and renders its stack trace. showError then passes those values to the error
 * handler, with retryFun as the retry action, so callers convert first and show second.
 */
package com.quanerex.android.nfcpayments.flows.core.error

import android.view.ViewGroup
import com.google.gson.JsonParseException
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.internal.http2.StreamResetException
import retrofit2.HttpException

object ErrorHelper2 {

    @JvmStatic
    fun showError(view: ViewGroup,error: CAError, screenName: String, retryFun: () -> Unit){
        // The uxErrorCode and screenName go to b under the fixed "NFC" tag, and stackTrace and
        // statusCode go through d and f before a() is called.
        val context = com.quanerex.android.errorhandler.v2.core.model.b("NFC", error.uxErrorCode, screenName)
            .apply {
                d(error.stackTrace)
                f(error.statusCode)
            }
            .a()

        ErrorHandler.e(
            view,
            error.error,
            context,
            ScreenAction(retry = { retryFun() })
        )
    }

    // Maps a throwable to a UX error code plus the HTTP status code (0 when not an HTTP error).
    @JvmStatic
    fun Throwable.toError() : CAError {
        val apiExceptionCode = if (this is HttpException) {
            when (code()) {
                // 404 is matched before the 400..499 range, so it yields 44 while 403 yields 40; a
                // 302 falls through to 99.
                404 -> 44
                in (400..499) -> 40
                in (500..599) -> 50
                else -> 99
            }
        } else {
            // Connection, timeout, stream-reset and unknown-host failures all share 70; any
            // unlisted type yields 99.
            when (this) {
                is JsonParseException -> 96
                is ConnectException -> 70
                is SocketTimeoutException -> 70
                is StreamResetException -> 70
                is SSLPeerUnverifiedException -> 74
                is UnknownHostException -> 70
                else -> 99
            }
        }

        val httpStatusCode =  if (this is HttpException) {
            code()
        } else {
            0
        }

        return CAError(apiExceptionCode, httpStatusCode, stackTraceToString(), this)
    }
}
