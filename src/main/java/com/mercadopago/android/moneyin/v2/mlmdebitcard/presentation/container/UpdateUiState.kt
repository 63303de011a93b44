/*
 * Replaces the whole _uiState value with newUiState through update, keeping nothing of the
 * previous state.
 */
package com.mercadopago.android.moneyin.v2.mlmdebitcard.presentation.container

import kotlinx.coroutines.flow.update

internal suspend fun MlmDebitCardContainerViewModel.updateUiState(newUiState: MlmDebitCardUiState) {
    _uiState.update { newUiState }
}
