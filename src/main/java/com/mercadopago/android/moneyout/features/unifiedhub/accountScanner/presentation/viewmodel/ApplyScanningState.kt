/*
 * Replaces the UI state with its scanning setup, passing the snackbar's scanning value, or null
 * without a snackbar.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.ScannerConfig

internal fun AccountScannerViewModelV2.applyScanningState(config: ScannerConfig) {
    uiState.value = uiState.value.setupScanningState(config.snackBar?.scanning)
}
