/*
 * Turns a FAQ press into a tracked event followed by navigation: it sets a path and context on the
 * delegate's tracker, fires the event, then calls the delegate's FAQ navigation callback.
 */
package com.mercadopago.mpos.fcu.features.installments.restyle

import com.mercadopago.mpos.fcu.features.installments.compose.delegate.InstallmentsComposeDelegate
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class FaqPressedReference(receiver: Any) :
    FunctionReferenceImpl(0, receiver, InstallmentsComposeDelegate::class.java, "onFaqPressed", "onFaqPressed()V", 0),
    Function0<Unit> {
    override fun invoke() {
        val delegate = receiver as InstallmentsComposeDelegate
        val tracker = delegate.tracker
        // Path and event data are set before trackEvent so the event carries them.
        tracker.path = "faq"
        val data = EventData()
        data.set("context", "Installments")
        tracker.eventData = data
        tracker.trackEvent()
        delegate.onFaqNavigation()
    }
}
