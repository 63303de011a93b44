/*
 * Suspends on the snackbar host only when the current state's error screen has non-null text;
 * otherwise returns at once.
 */
package com.quanerex.android.mp_search.search.screen

import androidx.compose.runtime.State
import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState

internal suspend fun showErrorSnackbar(
    uiState: State<SearchUiState>,
    snackBarHostState: AndesSnackBarHostState
) {
    uiState.value.errorScreen?.let {
        it.text?.let {
            snackBarHostState.awaitSnackbar()
        }
    }
}
