/*
 * Creates a new ScannerViewModel on each invoke, taking the repository from
 * container.repository.value at that moment rather than when the factory is built.
 */
package com.quanerex.android.shipping_places_ui.places.di.container

import com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner.ScannerViewModel

/**
 * Factory for instantiate ScannerViewModel lazily.
 */
class ScannerViewModelFactory(
    private val container: ShippingPlacesDependencyContainer
) : () -> ScannerViewModel {
    override fun invoke(): ScannerViewModel {
        return ScannerViewModel(container.repository.value)
    }
}
