/*
 * Runs the MLA card-reading screen in test mode by calling setupTest after base creation finishes.
 */
package com.mercadopago.mpos.fcu.features.cardreader.activities

import android.os.Bundle

class ReadCardTestActivity : IdealReadCardMLAActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTest()
    }
}
