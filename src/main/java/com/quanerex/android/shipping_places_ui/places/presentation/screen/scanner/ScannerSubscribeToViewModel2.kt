/*
 * Handles the outcome of validating one scanned code. Loading shows the loader; a ScanCodeResult
 * is processed according to the scanner type in the currently loaded configuration, a
 * FeedbackResult is shown as feedback, and an error runs OnErrorScannedCode and then the generic
 * error. The paths that finish their work here set the activity's canScan flag to true. The
 * MULTIPLE and VALIDATION_LIST success paths instead launch OnSuccessScannedCodeMultiple or
 * OnSuccessScannedCodeValidation on the main dispatcher and leave canScan untouched.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

import com.google.android.gms.internal.mlkit_vision_barcode.y9
import com.google.android.gms.internal.mlkit_vision_barcode.ya
import com.quanerex.android.shipping_places_ui.places.domain.model.ScanCodeResult
import com.quanerex.android.shipping_places_ui.places.domain.model.ScanResult
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannerConfig
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannerErrorState
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannerLoadingState
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannerState
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannerSuccessState
import com.quanerex.android.shipping_places_ui.places.domain.model.FeedbackResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ScannerSubscribeToViewModel2(private val activity: ScannerActivity) : (ScannerState<ScanResult>) -> Unit {

    override fun invoke(state: ScannerState<ScanResult>) {
        when (state) {
            is ScannerLoadingState ->
                activity.showLoading()

            is ScannerSuccessState -> {
                when (val data = state.value()) {
                    is ScanCodeResult -> {
                        // The type is read from configState's current value at the moment the code
                        // arrives; with no loaded configuration this branch does nothing.
                        activity.getViewModel().configState.value?.value()?.let { value ->
                            when (value.scannerType()) {
                                ScannerConfig.ScannerType.SINGLE -> {
                                    activity.canScan.set(true)
                                    activity.getViewModel().scannedCodes.add(ya.k(data))
                                    // lastValue is the scan result stored by the most recent
                                    // configuration success in ScannerSubscribeToViewModel1.
                                    activity.getViewModel().processResult(activity.lastValue)
                                }

                                ScannerConfig.ScannerType.MULTIPLE -> {
                                    // A code is handled only when both the code and the scanner's
                                    // bottom sheet body are non-null; otherwise the scan is
                                    // ignored.
                                    data.scannedCode()?.code()?.let { code ->
                                        activity.getScanner().bottomSheetBody?.let { bodyView ->
                                            if (activity.getViewModel().isAlreadyScanned(code)) {
                                                // errorState holds the feedback stored from the
                                                // configuration; when it is null this block is
                                                // skipped, including the canScan reset.
                                                activity.errorState?.apply {
                                                    activity.showFeedbackError(this)
                                                    activity.canScan.set(true)
                                                }
                                            } else {
                                                CoroutineScope(Dispatchers.Main).launch {
                                                    OnSuccessScannedCodeMultiple(activity, state, value, bodyView, code)()
                                                }
                                            }
                                        }
                                    }
                                }

                                // VALIDATION_LIST inverts the MULTIPLE check, so only codes
                                // already in the view model's list are valid: with A and B listed,
                                // scanning A runs OnSuccessScannedCodeValidation and scanning C
                                // shows errorState.
                                ScannerConfig.ScannerType.VALIDATION_LIST -> {
                                    data.scannedCode()?.code()?.let { code ->
                                        activity.getScanner().bottomSheetBody?.let { bodyView ->
                                            if (activity.getViewModel().isAlreadyScanned(code)) {
                                                CoroutineScope(Dispatchers.Main).launch {
                                                    OnSuccessScannedCodeValidation(
                                                        activity,
                                                        code,
                                                        state,
                                                        value,
                                                        bodyView
                                                    )()
                                                }
                                            } else {
                                                activity.errorState?.apply {
                                                    activity.showFeedbackError(this)
                                                    activity.canScan.set(true)
                                                }
                                            }
                                        }
                                    }
                                }

                                else -> {
                                    // Any other scanner type just refreshes the scanner and sets
                                    // canScan to true.
                                    activity.getScanner().refresh()
                                    activity.canScan.set(true)
                                }
                            }
                        }
                    }

                    is FeedbackResult -> {
                        // A FeedbackResult goes through the same showFeedbackError used for
                        // duplicates, then canScan is set to true.
                        activity.showFeedbackError(data)
                        activity.canScan.set(true)
                    }

                    else -> Unit
                }
            }

            is ScannerErrorState ->
                state.error()?.let { error ->
                    y9.z(activity, OnErrorScannedCode(activity))
                    // canScan is reset between the two y9.z calls, so OnErrorScannedCode is
                    // applied first and the code_validation generic error last.
                    activity.canScan.set(true)
                    y9.z(activity, ScannerShowGenericError(activity, error, "code_validation"))
                } ?: run {
                    activity.hideAllStates()
                }

            // Nothing here
            else -> Unit
        }
    }
}
