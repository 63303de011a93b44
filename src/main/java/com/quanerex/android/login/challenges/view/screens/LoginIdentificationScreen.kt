/*
 * Suspends to show a snackbar on the given host, but only when the UI state holds an error
 * message.
 */
package com.quanerex.android.login.challenges.view.screens

import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState
import com.quanerex.android.login.challenges.viewmodel.state.UiState

suspend fun showErrorSnackbar(
    uiState: UiState,
    snackbarHostState: AndesSnackBarHostState,
) {
    // A null message means there is no error, so nothing is shown.
    if (uiState.errorMessage != null) {
        snackbarHostState.showSnackbar()
    }
}
