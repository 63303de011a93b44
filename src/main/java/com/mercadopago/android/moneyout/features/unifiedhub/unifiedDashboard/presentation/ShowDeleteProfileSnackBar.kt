/*
 * Passes the activity's root view, the message, a neutral type, normal duration and an action to
 * D4.b, and stores the result in the activity's deleteProfileSnackBar field so other activity code
 * can reach it. It then calls l() and awaitDismiss() on that field in that order.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation

import com.google.android.gms.internal.mlkit_vision_common.D4
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.mercadopago.android.moneyout.commons.extensions.awaitDismiss
import kotlinx.coroutines.CoroutineScope

// Shows the undo snackbar for a deleted profile and suspends on it.
internal class ShowDeleteProfileSnackBar(
    private val activity: UnifiedDashboardActivity,
    private val successMessage: String,
    private val buttonText: String,
    private val id: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.root.apply {
            // The action listener receives the activity, the profile id and 0;
            // ShowDeleteSuggestedSnackBar passes 1 in the same position.
            activity.deleteProfileSnackBar = D4.b(
                this,
                successMessage,
                AndesSnackbarType.NEUTRAL,
                AndesSnackbarDuration.NORMAL,
                AndesSnackbarAction(
                    buttonText,
                    SnackbarActionListener(
                        activity,
                        id,
                        0
                    )
                )
            )
        }
        // Both calls reread the field with safe calls, so if D4.b returned null neither runs and
        // invoke returns at once.
        activity.deleteProfileSnackBar?.l()
        // invoke does not return until awaitDismiss returns, so a caller waiting on this block
        // waits on it too.
        activity.deleteProfileSnackBar?.awaitDismiss()
    }
}
