/*
 * Turns an optional status code, throwable and details into an ErrorContext and hands it to
 * ErrorHandler, either as a snack bar or as a full-screen error. Both public paths run the same
 * steps in order: take the status code, normalise the throwable with wrapThrowable, then build the
 * context with buildErrorContext. A supplied message, or a 403 status, selects a custom config.
 * Otherwise ErrorHandler receives the normalised throwable and picks its own presentation. The
 * object holds no mutable state; its only field is a fixed lookup map.
 */
package com.quanerex.android.instore.core.utils

import android.view.ViewGroup
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfigBuilder
import com.quanerex.android.errorhandler.v2.core.model.SnackBarAction
import com.quanerex.android.errorhandler.v2.core.model.SnackBarConfigBuilder
import com.quanerex.android.instore.StringResources
import com.quanerex.android.instore.core.ui.resources.InfoForm
import com.quanerex.android.instore.core.ui.resources.ResourcesProvider
import com.quanerex.android.instore.framework.model.errorux.UnknownException
import java.net.SocketException
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

object ErrorPresenter2 {
    /**
     * Only these five statuses map to specific error codes; any other status outside 500..599
     * yields no code.
     */
    private val statusToErrorCode = mapOf(
        StatusCodes.BAD_REQUEST.statusCode to ErrorCodes.BAD_REQUEST,
        StatusCodes.UNAUTHORIZED.statusCode to ErrorCodes.UNAUTHORIZED,
        StatusCodes.FORBIDDEN.statusCode to ErrorCodes.FORBIDDEN,
        StatusCodes.NOT_FOUND.statusCode to ErrorCodes.NOT_FOUND,
        StatusCodes.REQUIRED_PARAMS.statusCode to ErrorCodes.REQUIRED_PARAMS
    )

    private fun mapStatusToErrorCode(statusCode: Int?): Int? {
        // The server range is checked before the map lookup, so 503 yields SERVER_ERROR's code,
        // 404 goes through the map, and null or 302 yields null.
        return when (statusCode) {
            in 500..599 -> ErrorCodes.SERVER_ERROR.code
            else -> statusToErrorCode[statusCode]?.code
        }
    }

    private fun buildErrorContext(
        flowName: String,
        statusCode: Int?,
        throwable: Throwable,
        details: String?
    ): ErrorContext {
        // Without explicit details, the stack trace of the possibly wrapped throwable becomes the
        // detail text.
        val finalDetails = details ?: throwable.stackTraceToString()
        val errorContextBuilder = ErrorContextBuilder(
            "INS",
            mapStatusToErrorCode(statusCode) ?: 0,
            flowName,
        ).apply {
            statusCode?.let { withStatusCode(it) }
            withDetail(finalDetails)
        }

        return errorContextBuilder.build()
    }

    // Recoverable errors become a SocketException; a missing throwable is derived from the status code.
    private fun wrapThrowable(throwable: Throwable?, statusCode: Int?): Throwable {
        val wrappedThrowable = if (ErrorUtils.isRecoverableError(throwable)) {
            SocketException(throwable?.message.orEmpty())
        } else {
            throwable
        }
        // The fallback order is the wrapped throwable, then an HttpException with an empty body
        // built from the status, then UnknownException, so the result is never null; for example,
        // status 404 with no throwable gives an HttpException carrying 404.
        return wrappedThrowable ?: statusCode
            ?.let { HttpException(Response.error<Any>(it, "".toResponseBody())) }
            ?: UnknownException()
    }

    fun showErrorSnackBar(
        view: ViewGroup,
        statusCode: Int? = null,
        screen: String,
        message: String? = null,
        details: String? = null,
        throwable: Throwable? = null,
        clickAction: (() -> Unit)? = null
    ) {
        // An explicit statusCode takes precedence over one read from the throwable.
        val localStatusCode = statusCode ?: ErrorUtils.getHttpStatusCode(throwable)
        val mockThrowable = wrapThrowable(throwable, localStatusCode)
        val context = buildErrorContext(screen, localStatusCode, mockThrowable, details)

        // A message selects a custom snack bar config, and the click action is attached only when
        // one is given.
        val snackBarConfig = message?.let {
            SnackBarConfigBuilder(it).apply {
                clickAction?.let { action ->
                    setAction(SnackBarAction(action = action))
                }
            }.build()
        }

        if (snackBarConfig != null) {
            ErrorHandler.showSnackBarError(view, context, snackBarConfig)
        } else {
            // With no message, ErrorHandler builds the snack bar from the normalised throwable;
            // the action is null when no clickAction is passed.
            ErrorHandler.showSnackBarErrorWithAction(
                parentView = view,
                error = mockThrowable,
                errorContext = context,
                action = clickAction?.let { SnackBarAction(action = it) }
            )
        }
    }

    /**
     * Delegates to the snack bar path with only the screen name and throwable, so it passes no
     * message, status code or action.
     */
    fun showScreenError(
        view: ViewGroup,
        flowName: String,
        throwable: Throwable? = null
    ) = showErrorSnackBar(view, screen = flowName, throwable = throwable)

    fun showErrorWithResources(
        view: ViewGroup,
        clickAction: (() -> Unit)? = null,
        screen: String,
        throwable: Throwable? = null,
        stringResourcesProvider: ResourcesProvider,
        statusCode: Int? = null,
        details: String? = null
    ) {
        val localStatusCode = statusCode ?: ErrorUtils.getHttpStatusCode(throwable)
        val mockThrowable = wrapThrowable(throwable, localStatusCode)
        val context = buildErrorContext(screen, localStatusCode, mockThrowable, details)

        val errorDialogText =
            mapStatusToErrorCode(ErrorUtils.getHttpStatusCode(mockThrowable))?.run {
                when (this) {
                    // Only a 403 gets a dedicated title and message from string resources; every
                    // other code leaves errorDialogText null and leads to the default screen.
                    ErrorCodes.FORBIDDEN.code -> {
                        val resources = stringResourcesProvider.resources
                        val title = resources.getString(StringResources.instore_error_handler_title_403)
                        val message = resources.getString(StringResources.instore_error_handler_message_403)
                        InfoForm(title, message)
                    }
                    else -> null
                }
            }

        val screenConfig = errorDialogText?.run {
            ScreenConfigBuilder(title, message).apply {
                clickAction?.let { action ->
                    setActionOnly { action() }
                }
            }.build()
        }

        if (screenConfig != null) {
            ErrorHandler.showScreenError(view, context, screenConfig)
        } else {
            // ErrorHandler's default screen is used for the throwable, and a ScreenAction is
            // always created, even when clickAction is null.
            ErrorHandler.showScreenErrorFor(
                parentView = view,
                error = mockThrowable,
                errorContext = context,
                action = ScreenAction(action = clickAction),
            )
        }
    }
}
