package com.quanerex.android.login.challenges.view.screens

import com.quanerex.android.andes.components.snackbar.host.SnackbarHostState
import com.quanerex.android.login.challenges.viewmodel.state.UiState

suspend fun showErrorSnackbar(
    uiState: UiState,
    snackbarHostState: SnackbarHostState,
) {
    // Only a non-null error message shows the snackbar; the message text isn't passed on.
    if (uiState.errorMessage != null) {
        snackbarHostState.showSnackbar()
    }
}
