/*
 * Cash-payment splash that opens the cash congrats screen when the splash finishes and reports
 * itself under the cash splash congrats action id.
 */
package com.mercadopago.mpos.fcu.features.congrats.activities

import android.content.Intent
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.mpos.fcu.features.splash_congrats.MposSplashCongratsActivity
import com.mercadopago.mpos.fcu.navigation.actions.ActionsMpos

class MposSplashCashPaymentActivity: MposSplashCongratsActivity() {

    override fun finishSplash() {
        startActivity(Intent(applicationContext, MposCongratsCashActivity::class.java))
    }

    override fun getName(): ActionId = ActionsMpos.CashSplashCongrats
}
