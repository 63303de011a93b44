/*
 * Sets the inherited path and eventData for the FTU screen view or its continue button, tagging
 * payment_method as mpos, and returns this tracker so a send call can be chained.
 */
package com.mercadopago.payment.flow.fcu.module.ftunewpayment

import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

internal class FtuTracker: MposTracker() {

    fun trackFtuView(): FtuTracker {
        path = VIEW_PATH
        // A fresh EventData replaces whatever the previous call stored.
        val data = EventData()
        data["payment_method"] = MPOS
        eventData = data
        return this
    }

    fun trackContinueButton(): FtuTracker {
        // Yields "payment/ftu/continue".
        path = "$VIEW_PATH/$CONTINUE_BUTTON_SUBPATH"
        val data = EventData()
        data["payment_method"] = MPOS
        eventData = data
        return this
    }

    companion object {
        private const val VIEW_PATH = "payment/ftu"
        private const val MPOS = "mpos"
        private const val CONTINUE_BUTTON_SUBPATH = "continue"
    }
}
