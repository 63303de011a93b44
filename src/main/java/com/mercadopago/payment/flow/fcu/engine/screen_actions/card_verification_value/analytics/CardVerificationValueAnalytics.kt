/*
 * Tracker for the card security-code screen that adds nothing beyond what MposTracker provides.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.analytics

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

class CardVerificationValueAnalytics : MposTracker() {
    private companion object
}
