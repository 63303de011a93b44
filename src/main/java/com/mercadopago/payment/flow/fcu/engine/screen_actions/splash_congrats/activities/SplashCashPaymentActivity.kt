/*
 * Splash variant that opens the cash congrats screen when the animation ends, instead of moving
 * the flow on.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.activities

import android.content.Intent
import com.mercadopago.payment.flow.fcu.module.cash.activity.CongratsCashActivity

class SplashCashPaymentActivity : SplashCongratsActivity() {

    override fun finishSplash() {
        startActivity(Intent(applicationContext, CongratsCashActivity::class.java))
    }
}
