/*
 * Ends scanning by emitting the error info's track first, then switching the UI state to its
 * finish setup with that error info.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.ScannerConfig

internal fun AccountScannerViewModelV2.finishScanning(config: ScannerConfig) {
    emitTrack(config.errorInfo?.track)
    uiState.value = uiState.value.setupFinishState(config.errorInfo)
}
