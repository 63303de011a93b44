/*
 * Creates a fresh ScannerHelper on each call; holds no state.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

internal object ScannerHelperProvider : () -> ScannerHelper {
    override fun invoke(): ScannerHelper = ScannerHelper()
}
