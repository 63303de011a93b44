/*
 * Runs the same two steps as MainActionDismiss: C() on the inflated binding's bottom sheet, then
 * scanner.onBottomSheetCollapsed().
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

internal class MainActionDismissCopy(private val host: ScannerActivity) : () -> Unit {
    override fun invoke() {
        with(host) {
            inflateViewBinding().bottomSheet.C()
            scanner.onBottomSheetCollapsed()
        }
    }
}
