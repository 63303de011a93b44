package com.quanerex.android.scannerscreen.presentation

import androidx.lifecycle.viewModelScope
import com.quanerex.android.scannerscreen.domain.usecases.ProcessScanResponse
import com.quanerex.android.scannerscreen.model.action.ImageResolveAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Processes scan results after a 1.5-second delay.
 *
 * Flow:
 * 1. Wait 1.5 seconds
 * 2. For an image-resolve action whose screen state has no scanner model,
 *    the torch is enabled
 * 3. Cancel any pending result job and send the result
 */
internal suspend fun ScannerScreenViewModel.handleScanResponseDelay(
    response: ProcessScanResponse,
    onImageProcessed: () -> Unit
) {
    delay(1500L)
    if (resultAction is ImageResolveAction) {
        if (screenState.value?.scannerModel == null) {
            updateTorchState(enabled = true)
        }
    }
    // The timestamp is taken after the 1.5-second wait, so the duration recorded in sendScanResult
    // excludes that delay.
    val startTime = System.currentTimeMillis()
    // Cancelling first leaves only this call's job sending a result; an earlier job still waiting
    // or sending is cancelled instead of running alongside it.
    eventJob?.cancel()
    eventJob = viewModelScope.launch(Dispatchers.IO) {
        sendScanResult(response, startTime, onImageProcessed)
    }
}
