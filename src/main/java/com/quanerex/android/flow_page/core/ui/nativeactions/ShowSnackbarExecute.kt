/*
 * Shows a snackbar on rootView through the action's snackbarHandler, using the given message, type
 * and duration. An action label is added only when params hold a non-empty "text" string. Success
 * answers with an empty result, and any Exception along the way becomes an error result.
 */
package com.quanerex.android.flow_page.core.ui.nativeactions

import android.view.View

import com.quanerex.android.amountscreen.model.JsResultErrors
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.errorhandler.v2.core.components.screen.ScreenCallback
import com.quanerex.android.mlwebkit.core.js.message.JsResult

/**
 * Shows the snackbar; a non-empty "text" param adds an action to it.
 * Any failure is answered with an error result.
 */
internal class ShowSnackbarExecute(
    private val actionParams: Map<String, Any?>?,
    private val action: ShowSnackbarNativeAction,
    private val rootView: View,
    private val message: String,
    private val snackbarType: AndesSnackbarType,
    private val snackbarDuration: AndesSnackbarDuration,
) {
    suspend operator fun invoke(): JsResult =
        try {
            // A null map, a missing key, a value that is not a String, and "" all end as null,
            // which means no action.
            val actionText =
                (actionParams?.get("text") as? String)
                    ?.takeIf { it.isNotEmpty() }

            val onActionClick =
                if (actionText != null) {
                    // The click callback is only created when there is a label to show it on.
                    ScreenCallback(17)
                } else {
                    null
                }

            action.snackbarHandler.show(
                rootView,
                message,
                snackbarType,
                snackbarDuration,
                actionText,
                onActionClick,
            )
            JsResult.empty()
        } catch (e: Exception) {
            // e.message may be null; it is passed on as is after the fixed prefix.
            JsResultErrors.withMessage("Failed to show snackbar: ", e.message, JsResult.Companion)
        }
}
