/*
 * Dispatches one of four view callbacks for the unified calculator screen, chosen by the branch
 * index fixed at construction. Each call casts its single argument to the type that branch expects
 * and returns Unit. Branch 0 hands a CalculatorStateObserver with branch 1 to a RunOnce. Branch 1
 * reacts to the reason field being cleared, branch 2 to toggling the hidden amount, and any other
 * index shows collector info.
 */
package com.mercadopago.android.multiplayer.commons.entities.calculator.view

import com.mercadopago.android.multiplayer.commons.StringResources
import com.mercadopago.android.multiplayer.commons.utils.RunOnce
import com.mercadopago.android.multiplayer.commons.widgets.collectorinfo.CollectorInfo2

/**
 * The branch must match the argument type the caller passes; a wrong pairing fails at the cast
 * inside invoke, not at construction.
 */
class CalculatorEventHandler(
    val activity: AbstractUnifiedCalculatorActivity<*>,
    val branch: Int) : Function1<Any?, Any> {

    override fun invoke(value: Any?): Any {
        val activity = this.activity
        when (branch) {
            0 -> {
                val consumer = value as RunOnce
                val task = CalculatorStateObserver(activity, 1)
                consumer.runOnce(task)
                return Unit
            }
            1 -> {
                val text = value as String
                val reason = activity.getBinding().calculatorReason
                // Empties the reason field, then re-reads it below, so the listener receives the
                // emptied text and the current focus. When no ReasonFieldView has been assigned
                // (that happens on SetupEmojis), nothing else is updated.
                reason.setText("")
                val listener: ReasonFieldView? = activity.amountChangeListener
                if (listener != null) {
                    val hasFocus = activity.getBinding().calculatorReason.hasFocus()
                    val textView = activity.getBinding().calculatorReason
                    val reason = textView.text.toString()
                    listener.updateReasonState(reason, hasFocus)
                }
                return Unit
            }
            2 -> {
                val hideAmount = value as Boolean
                val contentDescription: String
                // When the amount is hidden, the announcement reads the info message text;
                // otherwise it reads the fixed accessibility string resource.
                if (hideAmount) {
                    val infoMessageText = activity.getBinding().txtInfoMessage
                    val text = infoMessageText.text
                    contentDescription = text.toString()
                } else {
                    val stringId = StringResources.multiplayer_commons_accessibility_amount_info_hide
                    contentDescription = activity.getString(stringId)
                }
                val amountInfoView = activity.getBinding().containerAmountInfo
                amountInfoView.announceForAccessibility(contentDescription)
                // The same flag is forwarded to onInputEnabledChanged after the announcement.
                activity.onInputEnabledChanged(hideAmount)
                return Unit
            }
            else -> {
                // Any branch value outside 0 to 2 lands here; CalculatorStateObserver builds this
                // handler with 3 as the collector info callback.
                val collectorInfo = value as CollectorInfo2
                val collectorInfoView = activity.getBinding().collectorInfoView
                collectorInfoView.setCollectorInfo(collectorInfo)
                return Unit
            }
        }
    }
}
