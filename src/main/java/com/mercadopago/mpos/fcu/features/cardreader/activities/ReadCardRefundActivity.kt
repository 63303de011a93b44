/*
 * Reuses the MLA card-reading screen for refunds. It changes only the title at creation and the
 * progress title each time cancel is toggled.
 */
package com.mercadopago.mpos.fcu.features.cardreader.activities

import android.os.Bundle
import com.mercadopago.payment.flow.fcu.FcuStringIds

class ReadCardRefundActivity : IdealReadCardMLAActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(FcuStringIds.title_start_refund)
    }

    override fun setCancelEnabled(isEnabled: Boolean) {
        super.setCancelEnabled(isEnabled)
        // Set after super so this text replaces whatever the base method put there.
        binding.progressTitle.setText(FcuStringIds.payment_flow_fcu_refund_processing)
    }
}
