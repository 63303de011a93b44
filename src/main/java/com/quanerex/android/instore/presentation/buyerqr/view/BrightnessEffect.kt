/*
 * Keeps the window in step with the buyer QR state. While the state is QrFullScreenState, it marks
 * the window secure and forces full brightness; for any other state it clears both.
 * ISBuyerQrActivity runs it again each time the state value changes.
 */
package com.quanerex.android.instore.presentation.buyerqr.view

import android.view.WindowManager
import androidx.compose.runtime.State
import com.quanerex.android.instore.presentation.buyerqr.viewmodels.BuyerQrState
import com.quanerex.android.instore.presentation.buyerqr.viewmodels.QrFullScreenState

class BrightnessEffect(
    private val activity: ISBuyerQrActivity,
    private val stateDelegate: State<BuyerQrState>,
) {
    suspend fun invoke() {
        val state = stateDelegate.value

        if (state is QrFullScreenState) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            activity.setScreenBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            activity.setScreenBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE)
        }
    }
}
