/*
 * Renders the single-payment congrats summary into the list view: optional tip and seller-amount
 * rows first, then a highlighted row with the given title and the formatted amount.
 */
package com.mercadopago.android.isp.point.commons.presentation.congrats.adapter

import com.mercadopago.android.isp.point.commons.presentation.congrats.CongratsActivity
import com.mercadopago.android.point_ui.components.congratsview.cards.payment.PaymentSummaryItem
import com.mercadopago.android.point_ui.components.congratsview.cards.payment.PaymentSummaryListView
import com.mercadopago.android.point_ui.components.StringResources
import com.mercadopago.payment.flow.fcu.utils.extensions.addSummaryItem

data class MposCongratsSummaryAdapter(
    val amount: String,
    val tipAmount: String? = null,
    val sellAmount: String? = null
) : CongratsCardListener {

    override fun onCardClicked(context: CongratsActivity, view: PaymentSummaryListView, title: String) {
        // Tip and seller rows are added before the total row so the breakdown sits above it.
        view.addSummaryItem(tipAmount, StringResources.pointui_tips_description)
        view.addSummaryItem(sellAmount, StringResources.pointui_sell_label)

        view.addItem(
            PaymentSummaryItem(
                title = title,
                subtitle = amount,
                emphasis = PaymentSummaryItem.Emphasis.HIGH
            )
        )
    }
}
