/*
 * Sets the tracking path for Caixa first-time screens on an MposTracker, adding a payment method
 * entry for the view event; each method returns this tracker through apply so calls can chain.
 */
package com.mercadopago.payment.flow.fcu.module.caixa.analytics

import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

class CaixaAnalytics : MposTracker() {

    /**
     * Changes only the path, so any eventData assigned earlier on this tracker stays in place.
     */
    fun trackButtonContinueCaixaEvent() = apply {
        path = BUTTON_CONTINUE_CAIXA_PATH
    }

    fun trackCaixaView() = apply {
        path = FTU_CAIXA_PATH

        val data = EventData().apply {
            this["payment_method"] = CAIXA
        }

        eventData = data
    }

    companion object {
        private const val CAIXA = "caixa"

        private const val FTU_CAIXA_PATH = "payment/ftu"
        private const val BUTTON_CONTINUE_CAIXA_PATH = "payment/caixa/ftu/continue"
    }
}
