/*
 * Routes an action to its behaviour: copying text to the clipboard, opening a deeplink, showing a
 * modal, running a mobile action, or publishing any other action on the event bus. Each call first
 * reports the action's tracking data through onTrackAction as a success, then dispatches on the
 * action's type. The copy, deeplink and modal branches report their failures back through the same
 * callback as Result.failure. The deprecated overload supplies a fixed ErrorContext and delegates
 * to the main entry point.
 */
@file:JvmName("ActionKt")

package com.quanerex.android.ccapsdui.model.action

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.ccapcommons.communication.EventBusHandler
import com.quanerex.android.ccapcommons.extensions.findActivity
import com.quanerex.android.ccapcommons.extensions.isNotNullOrEmpty
import com.quanerex.android.ccapcommons.extensions.openDeeplink
import com.quanerex.android.ccapcommons.extensions.showSnackbar
import com.quanerex.android.ccapcommons.extensions.trackError
import com.quanerex.android.ccapsdui.R
import com.quanerex.android.ccapsdui.model.action.mobileaction.MobileAction
import com.quanerex.android.ccapsdui.model.action.mobileaction.execute as executeMobileAction
import com.quanerex.android.ccapsdui.model.action.modal.ModalAction
import com.quanerex.android.ccapsdui.model.action.modal.buildModal
import com.quanerex.android.ccapsdui.model.error.ErrorContext
import com.quanerex.android.ccapsdui.model.error.toCommonsErrorContext

internal fun Action.execute(
    context: Context,
    errorContext: ErrorContext,
    onTrackAction: (Result<Map<String, Any>>) -> Unit = {}
) {
    // Only the fallback branch publishes through this handler.
    val eventBusHandler = EventBusHandler(context)

    onTrackAction(Result.success(trackingData))

    when (this) {
        is CopyAction -> {
            // Empty text skips both the clipboard write and the confirmation snackbar.
            if (text.isNotEmpty()) {
                // A clipboard failure is reported but does not stop the snackbar below, because
                // runCatching swallows the exception.
                runCatching {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    // If the clipboard service is unavailable, the safe call skips the copy
                    // without reporting anything.
                    clipboard?.setPrimaryClip(ClipData.newPlainText("", text))
                }.onFailure { onTrackAction(Result.failure(it)) }

                // Newer Android versions show their own clipboard confirmation
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    // A null or empty message falls back to the generic copied-to-clipboard
                    // string.
                    val feedbackMessage =
                        message.takeIf(String?::isNotNullOrEmpty) ?: context.getString(R.string.ccapsdui_copied_to_clipboard_ack)
                    context.showSnackbar(feedbackMessage, snackbarType ?: AndesSnackbarType.NEUTRAL)
                }
            }
        }
        is DeeplinkAction -> {
            // The success callback starts the resolved intent; the error callback reports the
            // throwable to both the caller and error tracking.
            context.openDeeplink(
                deeplinkUrl,
                onDeeplinkSuccess = { intent ->
                    context.startActivity(intent)
                    if (removeScreenFromStack) {
                        // The activity is finished only after the new one starts, so the current
                        // screen leaves the back stack.
                        context.findActivity()?.finish()
                    }
                },
                onDeeplinkError = { throwable ->
                    onTrackAction(Result.failure(throwable))
                    context.trackError(throwable, errorContext.toCommonsErrorContext())
                }
            )
        }
        is ModalAction -> {
            (context as? AppCompatActivity)?.let {
                // The modal is shown on the activity itself, which is why a non-AppCompatActivity
                // context cannot host it.
                buildModal(
                    context = context,
                    errorContext = errorContext,
                    onTrackAction = onTrackAction
                ).show(it)
            } ?: IllegalStateException("Context is not an AppCompatActivity, cannot show modal").let {
                // The exception is never thrown, only reported, so execution continues normally.
                onTrackAction(Result.failure(it))
                context.trackError(it, errorContext.toCommonsErrorContext())
            }
        }
        is MobileAction -> executeMobileAction(context, errorContext)
        else -> eventBusHandler.publishResultEvent(this)
    }
}

@Deprecated(
    message = "Use execute(context, errorContext, onTrackAction) instead. This method provides a default ErrorContext but should be replaced with explicit context.",
    replaceWith = ReplaceWith(
        "execute(context, ErrorContext(team = \"SDU\", number = 0), onTrackAction)",
        "com.quanerex.android.ccapsdui.model.error.ErrorContext"
    ),
    level = DeprecationLevel.WARNING
)
/**
 * The fixed ErrorContext of team SDU and number 0 makes errors from these callers
 * indistinguishable from each other.
 */
internal fun Action.execute(
    context: Context,
    onTrackAction: (Result<Map<String, Any>>) -> Unit = {}
) {
    // Fallback with generic SDU context
    execute(context, ErrorContext("SDU", 0), onTrackAction)
}
