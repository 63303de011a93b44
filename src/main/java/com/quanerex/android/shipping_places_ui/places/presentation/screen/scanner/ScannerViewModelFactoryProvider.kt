package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_barcode.bc
import com.quanerex.android.shipping_places_ui.places.di.container.ShippingPlacesDependencyContainer

/**
 * Provides the viewModelFactory held by the dependency container for [ScannerViewModel].
 * Any other view model class gets a plain factory instead.
 */
internal object ScannerViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The cast throws ClassCastException if bc.b holds anything other than a
        // ShippingPlacesDependencyContainer.
        val container = bc.b as ShippingPlacesDependencyContainer
        // The subject is always ScannerViewModel::class, so the container's factory is what gets
        // returned.
        return when (ScannerViewModel::class) {
            ScannerViewModel::class -> container.viewModelFactory.value
            else -> ViewModelProvider.NewInstanceFactory()
        }
    }
}
