/*
 * Waits the redirect's time, opens its deeplink, tracks the auto-redirect event and finishes the
 * activity, in that order; a cancel during the wait skips the rest.
 */
package com.mercadopago.android.moneyin.v2.pse.regulation

import com.mercadopago.android.moneyin.v2.commons.utils.startDeeplink
import com.mercadopago.android.moneyin.v2.pse.regulation.model.AutoRedirect
import kotlinx.coroutines.delay

suspend fun PseRegulationActivity.launchAutoRedirect(autoRedirect: AutoRedirect) {
    delay(autoRedirect.time)
    startDeeplink(this,
        autoRedirect.deeplink
    )
    getTracker().sendEvent("/money_in/pse/regulation/auto_redirect", null)
    finish()
}
