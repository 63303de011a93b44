/*
 * Confirms the host's last scanned value through the view model when invoked.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

internal class MainActionConfirm(private val host: ScannerActivity) : () -> Unit {
    override fun invoke() {
        host.viewModel.confirmValue(host.lastValue)
    }
}
