/*
 * Signature screen that runs setupTest right after SignatureActivity's normal onCreate setup.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.activities

import android.os.Bundle

class SignatureTestActivity : SignatureActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTest()
    }

}
