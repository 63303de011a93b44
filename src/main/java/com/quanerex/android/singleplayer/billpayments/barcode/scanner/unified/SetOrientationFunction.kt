/*
 * Locks the activity's orientation from a string: only the exact value "horizontal" gives
 * landscape, while any other value, such as "Horizontal" or "vertical", gives portrait.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified

import android.content.pm.ActivityInfo

class SetOrientationFunction(private val activity: UnifiedScannerActivity) : Function1<String, Unit> {
    override fun invoke(orientation: String) {
        activity.requestedOrientation = when (orientation) {
            "horizontal" -> {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            else -> {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }
}
