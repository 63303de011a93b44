/*
 * Loads the scanner configuration for placeId and reports progress on scannerState as a loading
 * value, then a success or error value.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

import com.google.android.gms.internal.mlkit_vision_barcode.db
import com.quanerex.android.shipping_places_ui.places.data.repository.ShippingPlacesRepositoryImpl
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannerErrorState
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannerLoadingState
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannerSuccessState

internal suspend fun ScannerViewModel.loadScannerConfiguration() {
    try {
        scannerState.l(ScannerLoadingState())

        val response = (repository as ShippingPlacesRepositoryImpl)
            .getScannerConfiguration(placeId)

        // Pages are stored before the success value is set, so they are already in place when it
        // appears; if storePages throws, scannerState ends in the error state instead.
        storePages(response.pages)

        scannerState.l(ScannerSuccessState(response))
    } catch (exception: Exception) {
        scannerState.l(ScannerErrorState(db.a(exception, false)))
    }
}
