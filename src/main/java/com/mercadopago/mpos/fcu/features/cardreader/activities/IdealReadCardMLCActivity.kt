/*
 * Variant of the ideal card-reading screen that restarts into PromotionsActivity. The relaunch
 * carries the kiosk flag and is limited to accepted cards. The error screen also fills a tip
 * amount and a sell label using a value taken from the presenter.
 */
package com.mercadopago.mpos.fcu.features.cardreader.activities

import android.content.Intent
import com.google.android.gms.internal.mlkit_vision_face.f4
import com.mercadopago.android.point_ui.components.StringResources
import com.mercadopago.mpos.fcu.features.cardreader.ideal.IdealReadCardActivity
import com.mercadopago.mpos.fcu.features.cardreader.ideal.presenters.IdealReadCardMLCPresenter
import com.mercadopago.payment.flow.fcu.module.promotion.activities.PromotionsActivity

class IdealReadCardMLCActivity : IdealReadCardActivity() {
    override fun restartActivity() {
        startActivity(
            Intent(this, PromotionsActivity::class.java)
                .putExtra("is_kiosk", presenter.isKiosk)
                .putExtra("SHOW_ACCEPTED_CARDS_ONLY", true)
        )
    }

    public override fun showErrorScreen() {
        super.showErrorScreen()
        val feedbackView = binding.feedbackView
        feedbackView.setTipAmount(f4.a(presenter as IdealReadCardMLCPresenter))
        // The same value is computed again here; the sell label is set only when that value is
        // non-null, otherwise null is passed.
        feedbackView.setSellAmountDescription(
            if (f4.a(presenter as IdealReadCardMLCPresenter) != null) getString(StringResources.pointui_sell_label) else null
        )
    }
}
