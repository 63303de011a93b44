/*
 * Handles a reason position reported through the sender screen's radio group callback. It first
 * stores the position on the activity. If a reason exists at that index, a reason with a field
 * definition gets the text field set up and cleared, while a reason without one enables the
 * continue button at once. Either way, the reason is tracked with a one-based position.
 */
package com.mercadopago.android.multiplayer.tracing.entities.refundsender.view

import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.steps.TextfieldFocusListener
import com.mercadopago.android.multiplayer.commons.utils.ViewUtils

class ReasonSelectedListener(
    private val activity: RefundsSenderActivity
) : com.quanerex.android.andesui.radiobuttongroup.a {

    override fun d(position: Int) {
        activity.selectedReason = position
        // getOrNull means an out-of-range position only updates selectedReason and sends nothing.
        val item = activity.reasons.getOrNull(position)
        item?.let {
            item.field?.let {
                val field = activity.binding.textFieldReason
                activity.viewModel.setupTextField(
                    field,
                    it,
                    RefundSenderInvokeCallback(activity, 1)
                )
                field.text = ""
                field.onFocusChangeListener = TextfieldFocusListener(field, 1)
            } ?: kotlin.run {
                ViewUtils.dispatchHorizontalAccessibility(activity.binding.textFieldReason)
                activity.binding.btnContinue.isEnabled = true
            }
            activity.tracker.trackPath(
                "/mplayer/refund/sender/reason",
                mapOf(
                    "payment_id" to activity.paymentId,
                    "reason_id" to (it.id ?: 0),
                    "reason_text" to (it.text ?: ""),
                    "reason_position" to (position + 1))
            )
        }
    }
}
