/*
 * Shows a non-null error message as a short snackbar, then calls onDismiss after the snackbar
 * closes.
 */
package com.quanerex.android.mp_home.ui.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

internal suspend fun showErrorSnackbar(
    message: String?,
    snackbarHostState: SnackbarHostState,
    onDismiss: () -> Unit,
) {
    // A null message shows nothing and never calls onDismiss.
    message?.let {
        snackbarHostState.showSnackbar(
            message = it,
            duration = SnackbarDuration.Short,
        )
        // showSnackbar suspends until the snackbar is dismissed or times out, so this runs only
        // afterward.
        onDismiss()
    }
}
