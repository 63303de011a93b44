/*
 * Points the motion layout at the transaction state and starts toward it. When currentState is -1
 * (no state yet), it starts from the end state at progress zero.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view

import com.quanerex.android.nfcpayments.payments.e

suspend fun PaymentAnimationListener.runMonetaryTransactionCompletedAnimation() {
    if (binding.motionLayout.currentState == -1) {
        binding.motionLayout.setTransition(e.end, e.transaction)
        binding.motionLayout.progress = 0f
    } else {
        binding.motionLayout.setTransition(binding.motionLayout.currentState, e.transaction)
    }
    binding.motionLayout.W0(e.transaction)
}
