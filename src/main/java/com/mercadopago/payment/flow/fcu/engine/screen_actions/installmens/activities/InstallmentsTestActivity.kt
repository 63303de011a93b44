/*
 * Runs the same installments screen, and calls setupTest once the base onCreate has set the title.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.activities

import android.os.Bundle

class InstallmentsTestActivity : InstallmentsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTest()
    }
}
