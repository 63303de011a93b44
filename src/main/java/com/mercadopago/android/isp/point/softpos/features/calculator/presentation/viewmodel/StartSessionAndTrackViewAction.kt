/*
 * Starts a payment session, then records a calculator screen view with the tracker. The event
 * carries the payment method, SDK name, a fixed has_bimo value, the session id and the type of the
 * first preset. The view is sent together with the traffic source's data.
 */
package com.mercadopago.android.isp.point.softpos.features.calculator.presentation.viewmodel

import com.google.android.gms.internal.mlkit_vision_face.O5
import com.mercadopago.android.isp.point.softpos.commons.domain.session.PaymentSessionManagerImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentMethodRepositoryImpl
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

internal class StartSessionAndTrackViewAction(private val viewModel: CalculatorViewModel) {
    suspend fun run() {
        (viewModel.dependencies.paymentSessionManager as PaymentSessionManagerImpl).startSession()
        val tracker = viewModel.dependencies.tracker
        // This is read before taking the lock; it is null when the preset list is empty.
        val presetType = viewModel.uiState.value.presets.firstOrNull()?.presetType()
        // The same tracker lock is used by the preset-tap action, so the path and event data of
        // the two events are never mixed.
        synchronized(tracker) {
            tracker.setPath("payment/calculator")
            val eventData = EventData()
            val paymentMethod = (tracker.paymentMethodRepository as PaymentMethodRepositoryImpl).currentPaymentMethod()
            // Falls back to tap to pay when no payment method is stored
            eventData.set("payment_method", paymentMethod ?: "ttp")
            eventData.set("sdk", tracker.sdkInfo.sdkName())
            eventData.set("has_bimo", "not_apply")
            eventData.set("payment_session_id", (tracker.paymentSessionManager as PaymentSessionManagerImpl).sessionId())
            O5.b(eventData, "preset_type", presetType)
            tracker.setEventData(eventData)
            tracker.trackView(tracker.trafficSource.getTrafficData())
        }
    }
}
