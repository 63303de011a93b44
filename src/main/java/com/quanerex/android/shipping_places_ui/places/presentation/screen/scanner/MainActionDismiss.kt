/*
 * Calls C() on the bottom sheet from host.inflateViewBinding(), then calls the scanner's
 * onBottomSheetCollapsed, in that order.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

internal class MainActionDismiss(private val host: ScannerActivity) : () -> Unit {
    override fun invoke() {
        with(host) {
            inflateViewBinding().bottomSheet.C()
            scanner.onBottomSheetCollapsed()
        }
    }
}
