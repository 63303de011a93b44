/*
 * Reloads a motion scene picked from the model's animation scene name and requests the end state,
 * retrying every 100 ms; it returns only once progress leaves zero.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view

import com.quanerex.android.nfcpayments.payments.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun PaymentAnimationListener.runStartLoop() {
    // Keeps retrying the initial transition until the motion layout has started moving
    while (binding.motionLayout.progress == 0f) {
        // A null model or animation, or any other name, gets the default scene.
        when (model?.animation?.sceneName) {
            "horizontal" -> binding.motionLayout.loadLayoutDescription(
                R.xml.nfcpayments_payments_dark_payment_light_blue_scene
            )

            else -> binding.motionLayout.loadLayoutDescription(
                R.xml.nfcpayments_payments_dark_payment_motion_scene
            )
        }
        binding.motionLayout.transitionToState(R.id.end)
        // Suspends rather than blocks; progress is then rechecked on the caller's context.
        withContext(Dispatchers.IO) { delay(100) }
    }
}
