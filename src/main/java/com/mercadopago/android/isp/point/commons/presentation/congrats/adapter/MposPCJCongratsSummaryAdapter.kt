/*
 * Renders the congrats summary for installment payments with interest, using siteId to switch
 * between two layouts. On MLB the highlighted first row shows totalAmount with the installment
 * line, and the last row shows amount as the initial amount. Elsewhere the first row shows amount,
 * and the last row shows totalAmount as the total with the installment line. Between these rows
 * come the dividers, the interest-charged-to-client row and the optional tip and seller rows, in
 * that order.
 */
package com.mercadopago.android.isp.point.commons.presentation.congrats.adapter

import com.quanerex.android.andesui.b
import com.mercadopago.android.isp.point.commons.presentation.congrats.CongratsActivity
import com.mercadopago.android.isp.point.commons.PointStringIdentifiers
import com.mercadopago.android.point_ui.components.congratsview.cards.payment.PaymentSummaryItem
import com.mercadopago.android.point_ui.components.congratsview.cards.payment.PaymentSummaryListView
import com.mercadopago.android.point_ui.components.StringResources
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.utils.extensions.addSummaryItem

data class MposPCJCongratsSummaryAdapter(
    val amount: String,
    val totalAmount: String,
    val installmentCount: Int,
    val installmentAmount: String,
    val siteId: String,
    val interestAmount: String,
    val tipAmount: String? = null,
    val sellAmount: String? = null
) : CongratsCardListener {

    override fun onCardClicked(context: CongratsActivity, view: PaymentSummaryListView, title: String) {

        // hasTip only controls an extra divider; the tip row itself is still left to
        // addSummaryItem.
        val hasTip = !tipAmount.isNullOrEmpty()
        val isBr = siteId == "MLB"

        view.addItem(
            PaymentSummaryItem(
                title = title,
                subtitle = if (isBr) totalAmount else amount,
                secondaryText = if (isBr) {
                    // Format arguments are the installment count followed by the per-installment
                    // amount.
                    context.getString(
                        FcuStringIds.payment_flow_fcu_congrats_summary_installment_subtitle,
                        installmentCount,
                        installmentAmount
                    )
                } else null,
                emphasis = PaymentSummaryItem.Emphasis.HIGH
            )
        )

        PaymentSummaryListView.addDivider(view, b.andesColorGray100)

        if (hasTip) {
            PaymentSummaryListView.addDivider(view, b.andesColorGraySolid550)
        }

        view.addItem(
            PaymentSummaryItem(
                title = context.getString(FcuStringIds.payment_flow_fcu_congrats_summary_interest_charged_to_client),
                subtitle = interestAmount
            )
        )

        view.addSummaryItem(tipAmount, StringResources.pointui_tips_description)
        view.addSummaryItem(sellAmount, StringResources.pointui_sell_label)

        // The closing row mirrors the first row: whichever of amount and totalAmount was not shown
        // at the top appears here.
        view.addItem(
            PaymentSummaryItem(
                title = if (isBr) context.getString(PointStringIdentifiers.commons_congrats_initial_amount) else context.getString(
                    FcuStringIds.total
                ),
                subtitle = if (isBr) amount else totalAmount,
                secondaryText = if (isBr) {
                    null
                } else {
                    context.getString(
                        FcuStringIds.payment_flow_fcu_congrats_summary_installment_subtitle,
                        installmentCount,
                        installmentAmount
                    )
                }
            )
        )

    }
}
