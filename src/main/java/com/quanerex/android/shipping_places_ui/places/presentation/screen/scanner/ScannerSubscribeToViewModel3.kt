/*
 * Handles the response to sending the scanned codes. Loading shows the loader. A success whose
 * response reports no error starts a main-dispatcher coroutine that awaits the bottom sheet, then
 * applies ContinueFromScanner. A response with hasError, or an error state, shows the generic
 * error tagged send_scanned_codes.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

import com.google.android.gms.internal.mlkit_vision_barcode.y9
import com.quanerex.android.shipping_places_ui.places.domain.model.Error
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannedCodesResult
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannerErrorState
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannerIdleState
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannerLoadingState
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannerState
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannerSuccessState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ScannerSubscribeToViewModel3(private val activity: ScannerActivity) :
    (ScannerState<ScannedCodesResult>) -> Unit {

    override fun invoke(state: ScannerState<ScannedCodesResult>) {
        when (state) {
            is ScannerLoadingState -> {
                activity.showLoading()
            }

            is ScannerSuccessState -> {
                state.value()?.let { scannedCodesResponse ->
                    if (scannedCodesResponse.hasError()) {
                        // The response carries no error details, so a default Error() is shown.
                        y9.z(activity, ScannerShowGenericError(activity, Error(), "send_scanned_codes"))
                    } else {
                        // launch returns at once, so the y9.z call below does not wait for the
                        // bottom sheet coroutine.
                        CoroutineScope(Dispatchers.Main).launch {
                            ScannerPendingBottomSheetRefresh(activity)()
                        }
                        y9.z(activity, ContinueFromScanner(activity))
                    }
                } ?: run {
                    activity.hideAllStates()
                }
            }

            is ScannerErrorState -> {
                // Unlike the other subscribers, a null error here does nothing instead of calling
                // hideAllStates.
                state.error()?.let { error ->
                    y9.z(activity, ScannerShowGenericError(activity, error, "send_scanned_codes"))
                }
            }

            // Nothing here
            is ScannerIdleState -> Unit
        }
    }
}
