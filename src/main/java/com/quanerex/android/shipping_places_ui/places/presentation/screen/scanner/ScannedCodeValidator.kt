/*
 * Validates one scanned code through the repository and reports progress on validateState as a
 * loading value, then a success or error value. The repository is cast to
 * ShippingPlacesRepositoryImpl, so any other type throws a ClassCastException that lands in the
 * error branch.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

import com.google.android.gms.internal.mlkit_vision_barcode.db
import com.quanerex.android.shipping_places_ui.places.data.repository.ShippingPlacesRepositoryImpl
import com.quanerex.android.shipping_places_ui.places.domain.model.CodeToValidate
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannerErrorState
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannerLoadingState
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannerSuccessState

internal suspend fun ScannerViewModel.validateScannedCode(codeToValidate: CodeToValidate) {
    try {
        // The loading value is set before the call, so it is seen even when the request then
        // fails.
        validateState.l(ScannerLoadingState())
        val response = (repository as ShippingPlacesRepositoryImpl)
            .validateScannedCode(codeToValidate)

        validateState.l(ScannerSuccessState(response))
    } catch (exception: Exception) {
        validateState.l(ScannerErrorState(db.a(exception, false)))
    }
}
