/*
 * Replaces the UI state with its error setup, passing the snackbar error icon, or null without a
 * snackbar.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.ScannerConfig

internal fun AccountScannerViewModelV2.applyErrorState(config: ScannerConfig) {
    uiState.value = uiState.value.setupErrorState(config.snackBar?.errorIcon)
}
