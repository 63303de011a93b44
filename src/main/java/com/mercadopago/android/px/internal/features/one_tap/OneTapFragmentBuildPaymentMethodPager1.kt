/*
 * Routes carousel events to the one-tap fragment: a selection updates the hub adapter, a scroll
 * cancels running animations, and a click clears the snackbar, asks the view model to change
 * payment method, then vibrates.
 */
package com.mercadopago.android.px.internal.features.one_tap

import android.content.Context
import android.os.Vibrator
import com.mercadopago.android.px.core.presentation.extensions.PaymentMethodEvent

internal fun OneTapFragment.onPaymentMethodEvent(event: PaymentMethodEvent) {
    when (event) {
        is PaymentMethodEvent.Selected -> hubAdapter.updateSelection(event.item, event.state)
        is PaymentMethodEvent.Scrolled -> if (!paymentMethodPager.isFakeDragging) {
            cancelAnimations(false)
        }
        is PaymentMethodEvent.Clicked -> {
            snackbar?.l()
            // Cleared after l so a later click never acts on the same snackbar again.
            snackbar = null
            viewModel.onSelectedPaymentMethodEvent(
                SelectedPaymentMethodEvent.ChangePaymentMethod(
                    event.state
                )
            )
            // Short haptic feedback; any failure (including a missing context) is only logged
            try {
                val vibrator = context!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                if (vibrator != null && vibrator.hasVibrator()) {
                    vibrator.vibrate(10L)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
