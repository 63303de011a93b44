/*
 * Suspends for the auto-redirect time in milliseconds, passes the deeplink to b3.a, tracks the
 * event and then finishes the regulation activity.
 */
package com.mercadopago.android.moneyin.v2.pse.regulation

import com.google.android.gms.internal.mlkit_vision_common.b3
import com.mercadopago.android.moneyin.v2.pse.regulation.model.AutoRedirect
import kotlinx.coroutines.delay

suspend fun PseRegulationActivity.launchAutoRedirect(autoRedirect: AutoRedirect) {
    delay(autoRedirect.time)
    b3.a(this,
        autoRedirect.deeplink
    )
    getTracker().sendEvent("/money_in/pse/regulation/auto_redirect", null)
    finish()
}
