/*
 * Handles taps on one name inside the terms text. A tap opens the span's URL in a
 * WebkitLandingHelper screen titled with the terms-and-conditions string. The new screen slides in
 * from below while the current one holds. BuyerReservationDataActivity creates one instance per
 * linked name.
 */
package com.mercadopago.mpos.fcu.features.buyerreservation.activities

import android.text.style.ClickableSpan
import android.view.View
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.helpers.WebkitLandingHelper

class TermsLinkSpan(
    private val activity: BuyerReservationDataActivity,
    private val url: String
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val title = activity.getString(FcuStringIds.core_terms_and_conditions_txt)
        val intent = WebkitLandingHelper.openWithCross(activity, url, title)
        activity.startActivity(intent)
        activity.overridePendingTransition(AnimResources.core_slide_in_up, AnimResources.hold)
    }
}
