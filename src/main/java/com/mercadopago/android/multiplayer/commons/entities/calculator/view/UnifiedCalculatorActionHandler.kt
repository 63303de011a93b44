/*
 * Runs one of three fixed view updates on an AbstractUnifiedCalculatorActivity as a no-argument
 * callback, chosen by the id given at construction.
 */
package com.mercadopago.android.multiplayer.commons.entities.calculator.view

import com.mercadopago.android.multiplayer.commons.utils.ViewUtils

class UnifiedCalculatorActionHandler(
    val activity: AbstractUnifiedCalculatorActivity,
    val id: Int
) : Function0<Unit> {
    // id 0 hides the reasons, 1 refreshes the reason preview, others hide the collector
    override fun invoke() {
        when (id) {
            0 -> ViewUtils.hideView(activity.binding.containerReasons)
            1 -> {
                val helper = activity.helper
                // Skipped when no helper exists; otherwise the preview gets the current reason
                // text and whether the field has focus.
                if (helper != null) {
                    val hasFocus = activity.binding.reasonEditText.hasFocus()
                    helper.updatePreview(activity.binding.reasonEditText.text.toString(), hasFocus)
                }
            }
            else -> ViewUtils.hideView(activity.binding.containerCollector)
        }
    }
}
