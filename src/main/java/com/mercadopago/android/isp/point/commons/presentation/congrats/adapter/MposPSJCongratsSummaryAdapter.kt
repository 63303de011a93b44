/*
 * Renders the congrats summary for installment payments without interest: optional tip and seller
 * rows, then one highlighted row with the total, the installment count and the per-installment
 * amount. The row can also carry a description from subtitleBuilder. That builder is called with
 * the activity at render time, so it can resolve string resources when the card is drawn.
 */
package com.mercadopago.android.isp.point.commons.presentation.congrats.adapter

import android.content.Context
import com.mercadopago.android.isp.point.commons.presentation.congrats.CongratsActivity
import com.mercadopago.android.point_ui.components.congratsview.cards.payment.PaymentSummaryItem
import com.mercadopago.android.point_ui.components.congratsview.cards.payment.PaymentSummaryListView
import com.mercadopago.android.point_ui.components.StringResources
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.utils.extensions.addSummaryItem

data class MposPSJCongratsSummaryAdapter(
    val totalAmount: String,
    val installmentCount: Int,
    val installmentAmount: String,
    val tipAmount: String? = null,
    val sellAmount: String? = null,
    val subtitleBuilder: ((Context) -> String)? = null
) : CongratsCardListener {


    override fun onCardClicked(context: CongratsActivity, view: PaymentSummaryListView, title: String) {
        view.addSummaryItem(tipAmount, StringResources.pointui_tips_description)
        view.addSummaryItem(sellAmount, StringResources.pointui_sell_label)
        view.addItem(
            PaymentSummaryItem(
                title = title,
                subtitle = totalAmount,
                description = subtitleBuilder?.let { it(context) },
                secondaryText = context.getString(
                    FcuStringIds.payment_flow_fcu_congrats_summary_installment_subtitle,
                    installmentCount,
                    installmentAmount
                ),
                emphasis = PaymentSummaryItem.Emphasis.HIGH
            )
        )
    }
}
