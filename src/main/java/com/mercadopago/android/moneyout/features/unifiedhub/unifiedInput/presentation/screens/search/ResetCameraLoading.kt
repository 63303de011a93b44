/*
 * Stops the camera loading indicator once the state holds a non-empty query. With a null or empty
 * query, the flag keeps its value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.presentation.screens.search

import androidx.compose.runtime.MutableState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchDashboardState

internal suspend fun resetCameraLoading(
    uiState: SearchDashboardState,
    isCameraLoading: MutableState<Boolean>
) {
    if (!uiState.query.isNullOrEmpty()) {
        isCameraLoading.value = false
    }
}
