/*
 * Picks how to surface an error as soon as it is constructed. An SSLException is handed to
 * ChainValidationErrorHandler's modal. Any other throwable gets a full-size FrameLayout added to
 * root, into which the ErrorHandler library draws its error screen. The shared ErrorHandlerState
 * remembers the previous error code and screen, so the retry action can be withheld when the same
 * error repeats. HTTP failures also contribute status, URL and request-id metadata to the error
 * context.
 */
package com.quanerex.android.cash_rails.commons.errorHandler

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import retrofit2.HttpException
import java.util.Locale
import javax.net.ssl.SSLException

class ErrorDisplayer(
    owner: String,
    root: ViewGroup,
    errorCodeValue: String,
    screen: String,
    errorType: Throwable,
    private val retryAction: (() -> Unit)? = null,
    activity: FragmentActivity,
    operation: String,
    tracker: TrackSender? = null,
) {
    /**
     * All work runs in init, so creating an instance immediately shows the error.
     */
    init {
        if (errorType is SSLException) {
            ChainValidationErrorHandler(
                activity = activity,
                flowType = operation,
                tracker = tracker,
                screen = screen,
                errorCodeValue = errorCodeValue
            ).show()
        } else {
            // The error code must be numeric, because toInt throws NumberFormatException
            // otherwise. This is only required outside the SSL branch.
            val errorCode = errorCodeValue.toInt()
            val newLayout = FrameLayout(root.context)
            // Both -1 values are MATCH_PARENT, so the new layer covers the whole root.
            root.addView(newLayout, FrameLayout.LayoutParams(-1, -1))
            val screenUpperCase = screen.uppercase(Locale.ROOT)
            // No retry action when the same error repeats on the same screen
            val lastAction = if (ErrorHandlerState.lastErrorCode == errorCode && ErrorHandlerState.lastScreen.orEmpty()
                    .contains(screenUpperCase)
            ) {
                // The check is a substring match on the stored screen. For example, after code 500
                // on "home_detail" the stored screen is "HOME_DETAIL". A later 500 on "home"
                // matches because "HOME_DETAIL" contains "HOME", so no retry is offered.
                null
            } else {
                ScreenAction(retryAction = retryAction)
            }
            // The state is written only after the comparison, so the next error is compared
            // against this one.
            ErrorHandlerState.lastAction = lastAction
            ErrorHandlerState.lastErrorCode = errorCode
            ErrorHandlerState.lastScreen = screen.uppercase(Locale.ROOT)

            // Missing response parts become empty strings, or "Unknown URL" for the base URL,
            // rather than failing.
            val customMetaData = if (errorType is HttpException) {
                mapOf(
                    "http-status-code" to errorType.code().toString(),
                    "http-status-message" to (errorType.response()?.headers()?.get("http-status-message")
                        .orEmpty()),
                    "base-url" to (
                        errorType.response()?.raw()?.request()?.url()?.l()?.toString()
                            ?: "Unknown URL"
                        ),
                    "request-id" to (errorType.response()?.headers()?.get("request-id").orEmpty()),
                    ("screen" to screen)
                )
            } else {
                // Non-HTTP errors carry only the screen and the exception message, or an empty
                // string when the message is null.
                mapOf(("screen" to screen), ("native-message" to (errorType.message ?: "")))
            }
            // Each metadata pair is added as custom data before build().
            val builder = ErrorContextBuilder(owner, errorCode, screen).apply {
                customMetaData.forEach { (key, value) -> addCustomData(key, value) }
            }
            ErrorHandler.showScreenErrorFor(
                container = newLayout,
                throwable = errorType,
                errorContext = builder.build(),
                screenAction = lastAction
            )
        }
    }
}
