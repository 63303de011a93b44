/*
 * Closes the scanner screen by finishing the host activity.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

internal class CloseScannerAction(private val host: ScannerActivity) : () -> Unit {
    override fun invoke() {
        host.finish()
    }
}
