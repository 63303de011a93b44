/*
 * Reads the message and button label from the activity's pendingParams and fills the removed
 * recent's name into the message with formatWith. It then passes these to D4.b the same way the
 * profile snackbar does, keeps the result in suggestedSnackBar, and calls l() and awaitDismiss()
 * on that field.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation

import com.google.android.gms.internal.mlkit_vision_common.D4
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.mercadopago.android.digital_accounts_components.extensions.formatWith
import com.mercadopago.android.moneyout.commons.extensions.awaitDismiss
import kotlinx.coroutines.CoroutineScope

// Shows the undo snackbar for a removed suggested recent and suspends on it.
internal class ShowDeleteSuggestedSnackBar(
    private val activity: UnifiedDashboardActivity,
    private val name: String,
    private val id: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing key yields null here; a stored value of another type would make the cast throw
        // ClassCastException.
        val text = activity.pendingParams["removed_suggested_recent_message"] as String?
        val successMessage = text.formatWith(name)
        // An absent or null entry gives an empty label rather than failing.
        val buttonText = activity.pendingParams["removed_suggested_recent_button"] as String? ?: ""
        activity.binding.root.apply {
            activity.suggestedSnackBar = D4.b(
                this,
                successMessage,
                AndesSnackbarType.NEUTRAL,
                AndesSnackbarDuration.NORMAL,
                AndesSnackbarAction(
                    buttonText,
                    SnackbarActionListener(
                        activity,
                        id,
                        1
                    )
                )
            )
        }
        // Safe calls skip both steps when D4.b returned null, so invoke then returns without
        // waiting.
        activity.suggestedSnackBar?.l()
        activity.suggestedSnackBar?.awaitDismiss()
    }
}
