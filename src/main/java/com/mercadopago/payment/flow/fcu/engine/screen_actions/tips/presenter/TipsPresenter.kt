/*
 * Drives the tips screen. On first attach it builds the suggested tips, prices each against the
 * flow's current AMOUNT field and hands them to the view. When the user picks a regular tip, it
 * stores that tip's amount, swaps it into AMOUNT in place of any stored tip and advances the flow.
 * Picking the custom option instead takes the stored tip back out of AMOUNT and clears the view's
 * selection.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.presenter

import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.domain.usecases.tips.TipOptionsUseCase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.activities.TipsActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.activities.TipsActivityListener
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.model.CustomTip
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.model.Tip
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.views.TipsView
import java.math.BigDecimal

open class TipsPresenter(flowManager: FlowNavigator, flowStateRepository: FlowStateRepository
) : ActionMvpPointPresenter<TipsView>(flowManager, flowStateRepository), TipsActivityListener {

    /**
     * Keeps attachView from rebuilding the list when the same presenter gets a view attached
     * again.
     */
    private var tipsLoaded: Boolean = false

    override fun onTipsLoaded(tip: Tip) {
        // A missing or non-BigDecimal TIP_AMOUNT counts as zero, so the first selection has
        // nothing to take back out.
        val prevTip : BigDecimal = getField(Fields.TIP_AMOUNT) as? BigDecimal ?: BigDecimal.ZERO
        if(tip is CustomTip) {
            // Remove a previously applied tip from the amount
            if(prevTip != BigDecimal.ZERO) {
                setField(Fields.AMOUNT, amount.subtract(prevTip))
            }
            view?.clearSelection()
        } else {
            setField(Fields.TIP_AMOUNT, tip.tipAmount)
            // Replace the previous tip with the selected one
            setField(Fields.AMOUNT, tip.tipAmount.add(amount).subtract(prevTip))
            next()
        }
    }

    final override fun attachView(view: TipsView) {
        super.attachView(view)
        // The list is skipped entirely once a tip amount is stored in the fields.
        if(tipsLoaded.not() && getField(Fields.TIP_AMOUNT) == null) {
            val title = R.string.payment_flow_fcu_tips_header
            // The view must be a TipsActivity here, because any other TipsView throws
            // ClassCastException at this cast.
            val context = view as TipsActivity
            val tips =
                TipOptionsUseCase(
                    context.getString(R.string.payment_flow_fcu_tips_other_value_tips),
                    context.getString(R.string.payment_flow_fcu_tips_zero_percentage)
                ).suggestions

            // Every tip is priced against this one value read from AMOUNT.
            val currentAmount = amount

            tips.forEach { it.applyPaymentAmount(currentAmount) }

            view.showInstallments(tips, amount, title)
            tipsLoaded = true
        }
    }

    /**
     * Throws IllegalStateException when AMOUNT is absent or not a BigDecimal, so the flow must set
     * it before attach or selection.
     */
    private val amount: BigDecimal
        get() = getField(Fields.AMOUNT) as? BigDecimal ?: throw IllegalStateException("Amount cannot be null")
}
