/*
 * Sends a captured image to the scan repository and moves the UI through timed states based on the
 * result. It resets the scanner, shows the reading state, times the call and reports its duration.
 * On failure it shows an error icon, then the account error state. On success it plays the
 * error-info and/or validator-info sequences with fixed pauses. The image is deleted only when the
 * result is a success.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.viewmodel

import com.quanerex.android.melidata.h
import com.mercadopago.android.digital_accounts_components.extensions.toMultiPartBody

import java.io.File

import kotlinx.coroutines.delay

internal suspend fun AccountScannerViewModelV2.scanImage(image: File?) {
    resetScanner()
    // Without a config nothing is shown or sent, although resetScanner has already run.
    val currentConfig = scannerConfig ?: return
    uiState.value = uiState.value.setupReadingState(currentConfig)
    scanStartTime = 0L
    startScanTimer()
    val result =
        scanRepository.invoke(image?.toMultiPartBody())

    val elapsedTime = System.currentTimeMillis() - scanStartTime
    h.c("/money_out/transfers/scanner/result/process").withData(
        mapOf("duration" to elapsedTime))
        .send()

    result.onFailure { throwable ->
        scanStartTime = 0L
        uiState.value = uiState.value.setupErrorResultState(currentConfig.snackBar?.errorIcon)
        delay(900L)
        uiState.value = uiState.value.setupAccountErrorState(currentConfig, throwable)
    }.onSuccess { actionScan ->
        actionScan?.errorInfo?.let { errorInfo ->
            emitTrack(errorInfo.track)
            uiState.value = uiState.value.setupInfoErrorState(currentConfig.snackBar?.errorIcon)
            delay(900L)
            uiState.value = uiState.value.setupErrorInfoState(errorInfo)
        }
        // A result that carries both error info and validator info runs both sequences, error
        // first.
        actionScan?.validatorInfo?.let { validatorInfo ->
            emitTrack(validatorInfo.track)
            uiState.value = uiState.value.setupSuccessState(currentConfig.snackBar?.successIcon, validatorInfo)
            delay(900L)
            uiState.value = uiState.value.setupHideScannerState()
            delay(100L)
            uiState.value = uiState.value.setupAccountFullScreenState(validatorInfo)
            delay(100L)
            uiState.value = uiState.value.setupActionBarNormalState()
        }
    }
    if (result.isSuccess) {
        image?.deleteScanFile()
    }
}
