/*
 * Runs the bottom sheet layout's suspending awaitSetBottomSheetInstance on the scanner binding, so
 * callers must invoke it from a coroutine.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

internal class ScannerPendingBottomSheetRefresh(private val activity: ScannerActivity) {

    suspend operator fun invoke() {
        activity.inflateViewBinding().bottomSheetLayout.awaitSetBottomSheetInstance()
    }
}
