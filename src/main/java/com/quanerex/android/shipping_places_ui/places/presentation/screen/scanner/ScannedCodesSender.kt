/*
 * Sends a batch of scanned codes and tracks the outcome on sendScannedCodesState: loading first,
 * then success, error, or idle on cancellation. A successful send may reset the scanner, and a
 * SINGLE scanner empties pendingCodes after any call that returns without throwing.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

import com.google.android.gms.internal.mlkit_vision_barcode.db
import com.quanerex.android.shipping_places_ui.places.data.repository.ShippingPlacesRepositoryImpl
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannedCodes
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannerConfig
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannerErrorState
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannerIdleState
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannerLoadingState
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannerSuccessState
import java.util.concurrent.CancellationException

internal suspend fun ScannerViewModel.sendScannedCodes(
    scannedCodes: ScannedCodes,
    currentScannerType: ScannerConfig.ScannerType
) {
    try {
        sendScannedCodesState.l(ScannerLoadingState())
        val result = (repository as ShippingPlacesRepositoryImpl)
            .sendScannedCodes(scannedCodes)

        if (!result.hasError) {
            lastErrorMessage = result.error?.message.orEmpty()
            // The reset runs only while scannerState's d() result has non-null data, so a scanner
            // with no data is left untouched.
            if (scannerState.d()?.data != null) {
                resetScanner()
            }
            sendScannedCodesState.l(ScannerSuccessState(result))
        } else {
            // With no thrown exception to pass here, a new Throwable goes to db.a with true,
            // unlike the false used in the catch blocks.
            sendScannedCodesState.l(ScannerErrorState(db.a(Throwable(), true)))
        }

        // This check runs only when the send returns normally; a thrown exception skips it, so
        // pendingCodes stay as they were.
        if (currentScannerType == ScannerConfig.ScannerType.SINGLE) {
            pendingCodes.clear()
        }
    } catch (exception: CancellationException) {
        sendScannedCodesState.l(ScannerIdleState())
    } catch (exception: Exception) {
        sendScannedCodesState.l(ScannerErrorState(db.a(exception, false)))
    }
}
