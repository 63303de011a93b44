/*
 * Applies the snackbar recommendation to the UI state only while recommendations are not hidden;
 * otherwise the state stays unchanged.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.ScannerConfig

internal fun AccountScannerViewModelV2.applyRecommendationState(config: ScannerConfig) {
    if (!isRecommendationHidden) {
        uiState.value = uiState.value.setupRecommendationState(config.snackBar?.recommendation)
    }
}
