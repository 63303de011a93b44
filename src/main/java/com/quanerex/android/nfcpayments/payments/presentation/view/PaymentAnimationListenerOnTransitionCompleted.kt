/*
 * Runs when a MotionLayout transition completes: it restyles the principal title from the model,
 * then picks the end or success screen from the listener's flags.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view

import androidx.constraintlayout.motion.widget.MotionLayout
import com.quanerex.android.mp3.sdui.components.contentrow.f

suspend fun PaymentAnimationListener.onTransitionCompleted(motion: MotionLayout?) {
    binding.loadingAnimation.h()

    if (model != null && motion != null) {
        motion.context?.let {
            f.o0(binding.nfcpaymentsPrincipalTitle, it, model!!.g().c())
        }
    }

    // isDone true always reaches the success screen; isDone false on "/tap-payment" shows no
    // screen unless isRecurring.
    if ((isDone || path == "/tap-payment").not() || (isRecurring && !isDone)) {
        showEndScreen()
    } else if (isDone) {
        showSuccessScreen()
    }
}
