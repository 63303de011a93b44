/*
 * Refund variant of the new congrats screen: it shows the refunded amount, a refund caption, a
 * refund title and two actions, and it marks every intent it launches as an external request aimed
 * at the home deep link.
 */
package com.mercadopago.mpos.fcu.features.congrats.activities

import android.content.Intent
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.mercadopago.android.point_ui.components.R.dimen as DimenR
import com.mercadopago.android.point_ui.components.congratsview.CongratsAction2
import com.mercadopago.android.point_ui.components.congratsview.CongratsContainerView
import com.mercadopago.android.point_ui.components.congratsview.cards.payment.PaymentSummaryItem
import com.mercadopago.payment.flow.fcu.R.string as StringsR

class MposCongratsRefundActivity: NewMposCongratsActivity() {

    /**
     * The card gets one high-emphasis row that pairs the refund subtitle with the presenter's
     * formatted amount, and only then is the card added to the container.
     */
    override fun addPointCaption() {
        val subtitle = getPresenter().getFormattedAmount()
        val paymentCard = getPaymentCard()
        val titleCard = getString(StringsR.payment_flow_fcu_congrats_subtitle_refund)
        paymentCard.addItem(
            PaymentSummaryItem(titleCard, subtitle, emphasis = PaymentSummaryItem.Emphasis.HIGH)
        )

        getBinding().congratsContainer.addContentViewDefaults(paymentCard)
    }

    override fun addDetailCaption() {
        val labelString = getString(StringsR.payment_flow_fcu_congrats_refund_detail_caption)
        val refundText = createTitleView(labelString)
        getBinding().congratsContainer.addContentViewDefaults(
            refundText,
            marginTop = DimenR.ui_small_button_height,
            marginStart = DimenR.ui_0125m
        )
    }

    /**
     * The base setup runs first, so the title and action list set here replace whatever it set;
     * the loud start-new-payment action is index 0 and the quiet secondary action is index 1.
     */
    override fun setupContainer(container: CongratsContainerView) {
        super.setupContainer(container)
        container.setTitle(getString(StringsR.payment_flow_fcu_congrats_title_refund))
        container.setActions(
            listOf(
                CongratsAction2(
                    getString(StringsR.core_start_new_payment),
                    AndesButtonHierarchy.LOUD
                ),
                CongratsAction2(
                    getString(StringsR.payment_flow_fcu_congrats_action_secondary),
                    AndesButtonHierarchy.QUIET
                )
            )
        )
    }

    /**
     * There is no super call, so this override alone starts the activity after adding the extras.
     */
    override fun startIntent(intent: Intent) {
        intent.putExtra("IS_EXTERNAL_REQUEST", true)
        intent.putExtra("DEEP_LINK_TO", "mercadopago://home")

        startActivity(intent)
    }
}
