/*
 * Shows an error snackbar on the view's root and then calls the latest dismiss callback once:
 * right away if no root ViewGroup exists or creating or showing fails, otherwise after a fixed
 * delay.
 */
package com.quanerex.android.demandcore.buynow.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.State
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import kotlinx.coroutines.delay

private const val SNACKBAR_DISMISS_DELAY_MILLIS = 2750L

private suspend fun showBuyNowErrorSnackbar(
    view: View,
    currentOnDismissed: State<() -> Unit>,
    message: String,
    holder: SnackbarHolder
) {
    val rootView = view.rootView as? ViewGroup
    if (rootView == null) {
        currentOnDismissed.value.invoke()
        return
    }

    // Exceptions from building or showing the snackbar are caught here.
    val displayResult = runCatching {
        val snackbar = AndesSnackbar(
            view.context,
            rootView,
            AndesSnackbarType.ERROR,
            message,
            AndesSnackbarDuration.SHORT
        )
        // The holder is set before the show call, so it keeps the snackbar even if that call
        // throws.
        holder.snackbar = snackbar
        snackbar.l()
        snackbar
    }

    if (displayResult.isFailure) {
        currentOnDismissed.value.invoke()
        return
    }

    // If the coroutine is cancelled during this delay, the callback below is not called.
    delay(SNACKBAR_DISMISS_DELAY_MILLIS)
    currentOnDismissed.value.invoke()
}
