/*
 * Shows errors as a snackbar or a full screen through ErrorHandler, after a throwable has been
 * turned into an error context. Each public method first replaces a null error or an HTTP 504 with
 * an UnknownHostException. createDetailHandler then builds a DetailErrorHandler from the
 * throwable, and buildErrorContext turns it into text, a JSON tag and custom data. showScreenError
 * keeps the last code and screen in companion state, which decides whether the next screen error
 * gets a retry action.
 */
package com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2

import android.content.ActivityNotFoundException
import android.view.ViewGroup
import com.google.gson.Gson
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.mercadopago.android.moneyin.v2.commons.data.remote.api.model.ApiErrorResponse
import java.net.UnknownHostException
import java.util.Locale
import retrofit2.HttpException

/**
 * The same Gson parses API error bodies and serializes the detail into the context tag.
 */
class ErrorReporter(private val gson: Gson = Gson()) {

    /**
     * These fields live in the companion, so every ErrorReporter instance shares one last code and
     * screen.
     */
    companion object {
        private var lastAction: ScreenAction? = null
        private var lastCode: Int? = null
        private var lastScreen: String? = null
    }

    /**
     * deeplink is only read when the error is an ActivityNotFoundException, where it goes into the
     * native message. The final null means the snackbar gets no action.
     */
    fun showError(
        root: ViewGroup,
        code: Int,
        screen: String,
        error: Throwable?,
        deeplink: String? = null
    ) {
        // Missing errors and gateway timeouts are reported as connectivity errors.
        val nonNullThrowable = if (error == null || (error is HttpException && error.code() == 504)) {
            UnknownHostException()
        } else {
            error
        }

        ErrorHandler.showSnackBarErrorWithAction(
            root,
            nonNullThrowable,
            buildErrorContext(
                code = code,
                createDetailHandler(screen, deeplink, nonNullThrowable)
            ),
            null
        )
    }

    /**
     * HTTP errors give the parsed API code and message plus the request URL, deeplink failures
     * give the link, and any other error gives its full stack trace.
     */
    private fun createDetailHandler(screen: String?, deeplink: String?, error: Throwable): DetailErrorHandler {
        return if (error is HttpException) {
            val errorResponse = error.response()
            val url = errorResponse?.raw()?.request?.url?.toString()
            val errorBody = errorResponse?.errorBody()
            // An unreadable or missing body, or any parse exception, leaves apiError null, so the
            // status code and message become null.
            val apiError = runCatching {
                gson.getAdapter(ApiErrorResponse::class.java).fromJson(errorBody?.string())
            }.getOrNull()
            DetailErrorHandler(
                httpStatusCode = apiError?.code,
                httpStatusMessage = apiError?.message,
                baseURL = url,
                requestID = "",
                screen = screen,
                nativeMessage = null
            )
        } else if (error is ActivityNotFoundException) {
            DetailErrorHandler(
                screen = screen,
                nativeMessage = "Error in deeplink: $deeplink"
            )
        } else {
            DetailErrorHandler(
                screen = screen,
                nativeMessage = error.stackTraceToString()
            )
        }
    }

    private fun buildErrorContext(code: Int, detail: DetailErrorHandler): ErrorContext {
        val detailText = "httpStatusCode: ${detail.httpStatusCode}, " +
            "httpStatusMessage: ${detail.httpStatusMessage}, " +
            "baseURL: ${detail.baseURL}, " +
            "requestID: ${detail.requestID}, " +
            "screen: ${detail.screen}, " +
            "nativeMessage: ${detail.nativeMessage}"
        // The tag is the whole detail as JSON, so it carries the same fields as detailText.
        val tag = gson.toJson(detail)
        return ErrorContextBuilder(
            "MIN",
            code,
            tag
        ).apply {
            withDetail(detailText)
            // toString on a null value gives the text "null", so every key is always present.
            withCustomData("httpStatusCode", detail.httpStatusCode.toString())
            withCustomData("httpStatusMessage", detail.httpStatusMessage.toString())
            withCustomData("baseURL", detail.baseURL.toString())
            withCustomData("requestID", detail.requestID.toString())
            withCustomData("screen", detail.screen.toString())
        }.build()
    }

    fun showScreenError(
        root: ViewGroup,
        code: Int,
        screen: String,
        error: Throwable,
        retryAction: () -> Unit
    ) {
        // The same code on the same screen again gets no retry action.
        lastAction = if (lastCode == code && lastScreen.equals(screen.uppercase(Locale.ROOT))) {
            null
        } else {
            ScreenAction(action = retryAction)
        }
        // These are stored only after the comparison, so each call is compared with the call
        // before it.
        lastCode = code
        lastScreen = screen.uppercase(Locale.ROOT)

        // Missing errors and gateway timeouts are reported as connectivity errors.
        val nonNullThrowable = if (error == null || (error is HttpException && error.code() == 504)) {
            UnknownHostException()
        } else {
            error
        }

        ErrorHandler.showScreenErrorFor(
            root,
            nonNullThrowable,
            buildErrorContext(
                code = code,
                createDetailHandler(screen, null, nonNullThrowable)
            ),
            lastAction
        )
    }
}
