/*
 * Identification-screen analytics tracker that inherits all of its tracking behavior from
 * MposTracker.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.analytics

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

open class IdentificationAnalytics : MposTracker() {
    companion object
}
