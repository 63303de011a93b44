/*
 * Declares an MposTracker subclass whose companion object is empty.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.analytics

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

class SignatureAnalytics : MposTracker() {

    companion object {

    }
}
