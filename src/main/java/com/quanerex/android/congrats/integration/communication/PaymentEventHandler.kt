/*
 * Launches emitPaymentEvent and collectPaymentEvent in the lifecycle scope of the given owner,
 * returning to the caller at once instead of suspending.
 */
package com.quanerex.android.congrats.integration.communication

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.congrats.presentation.ui.viewmodel.ViewAction
import com.mercadopago.android.px.internal.features.congrats_sdk.CongratsSdkActivity
import com.mercadopago.android.px.internal.features.congrats_sdk.CongratsSdkEvent
import kotlinx.coroutines.launch

/**
 * Publishes payment events and lets CongratsSdkActivity subscribe to them
 */
object PaymentEventHandler {

    @JvmStatic
    fun publishPaymentEvent(lifecycleOwner: LifecycleOwner, paymentUiAction: ViewAction.ButtonPressed) {
        // Only ButtonPressed actions can be published here, and the emit is cancelled along with
        // the owner's lifecycle.
        lifecycleOwner.lifecycleScope.launch {
            emitPaymentEvent(paymentUiAction)
        }
    }

    @JvmStatic
    fun subscribePaymentEvent(lifecycleOwner: CongratsSdkActivity, onEvent: CongratsSdkEvent) {
        // Collecting runs until collectPaymentEvent returns or the activity is destroyed, and
        // every call starts another collecting coroutine.
        lifecycleOwner.lifecycleScope.launch {
            collectPaymentEvent(onEvent)
        }
    }
}
