/*
 * Tracker for the splash screen; PATH is the view path the activity sets before tracking.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.analytics

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

class SplashCongratsAnalytics : MposTracker() {

    companion object {
        const val PATH = "payment/congrats_splash"
    }
}
