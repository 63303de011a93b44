/*
 * Clears the gallery loading flag when the state shows loading, a general error or a scanner
 * error. In any other state, the flag keeps its value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.presentation.screens.search

import androidx.compose.runtime.MutableState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchDashboardState

internal suspend fun resetGalleryLoading(
    uiState: SearchDashboardState,
    isGalleryLoading: MutableState<Boolean>
) {
    if (uiState.isLoading ||
        uiState.errorState != null ||
        uiState.scannerError != null
    ) {
        isGalleryLoading.value = false
    }
}
