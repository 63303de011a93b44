/*
 * Resets the host's scanner when invoked.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

internal class MainActionReset(private val host: ScannerActivity) : () -> Unit {
    override fun invoke() {
        host.scanner.reset()
    }
}
