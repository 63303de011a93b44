/*
 * Runs the security-code screen with setupTest called after the parent's full onCreate, including
 * its layout scaling.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.activities

import android.os.Bundle

class CardVerificationValueTestActivity : CardVerificationValueActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTest()
    }
}
