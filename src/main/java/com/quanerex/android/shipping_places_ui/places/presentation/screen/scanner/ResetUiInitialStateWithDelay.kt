package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

import com.google.android.gms.internal.mlkit_vision_barcode.y9
import kotlinx.coroutines.delay

/**
 * Resets the scanner's user interface to its initial state.
 *
 * The specific actions performed include:
 * - Optionally waiting a short moment.
 * - Showing the scanner content.
 * - Restoring the visibility of the manual input action and the bottom sheet from the current configuration.
 *
 * @param withDelay Whether to wait 100 ms before resetting the UI.
 * @param activity The scanner activity whose state needs to be reset.
 */
internal suspend fun resetUiInitialStateWithDelay(
    withDelay: Boolean,
    activity: ScannerActivity
) {
    // delay suspends without blocking the thread. Cancelling the caller's coroutine during it
    // skips the reset.
    if (withDelay) delay(100L)

    // Content is shown before the manual input and bottom sheet visibility are restored.
    activity.showContent()
    y9.z(
        activity,
        ResetUiInitialStateAction(
            activity
        )
    )
}
