/*
 * Loads the motion scene that fits the model's layout and passes the end state to W0. It retries
 * this every 100 ms while the layout's progress is still exactly zero.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view

import com.quanerex.android.nfcpayments.payments.e
import com.quanerex.android.nfcpayments.payments.h
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("InjectDispatcher")
suspend fun PaymentAnimationListener.start() {
    // Keep reloading the scene and retrying until the motion layout starts moving
    while (binding.motionLayout.progress == 0f) {
        // A null model or layout value takes the else branch and loads the default motion scene.
        if (model?.c()?.b() == "horizontal") {
            binding.motionLayout.loadLayoutDescription(h.nfcpayments_payments_dark_payment_light_blue_scene)
        } else {
            binding.motionLayout.loadLayoutDescription(h.nfcpayments_payments_dark_payment_motion_scene)
        }

        binding.motionLayout.W0(e.end)
        // The loop has no attempt limit, so it runs until progress leaves 0f; delay suspends the
        // caller rather than blocking its thread.
        withContext(Dispatchers.Default) {
            delay(100)
        }
    }
}
