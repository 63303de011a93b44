/*
 * Callback for the calculator screen that chooses its behaviour by the mode it was built with.
 * Mode 0 runs a one-shot event through CalculatorEventConsumer, and any other mode clears the caps
 * field and reports the cleared state to the helper.
 */
package com.mercadopago.android.multiplayer.commons.entities.calculator.view

import com.mercadopago.android.multiplayer.commons.utils.RunOnce

class CalculatorInputListener (val activity: AbstractCalculatorActivity, val other: Int) :
    (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (other) {
            0 -> {
                (value as RunOnce<*>).runOnce(CalculatorEventConsumer(activity, 0))
            }
            else -> {
                // Throws ClassCastException if the value is not a String.
                value as String
                activity.binding.capsContainer.setText("")
                activity.helper?.let { helper ->
                    val hasFocus = activity.binding.capsContainer.hasFocus()
                    // Because the field was just cleared, the helper always receives an empty
                    // string together with the current focus state.
                    helper.updateReasonState(activity.binding.capsContainer.text.toString(), hasFocus)
                }
            }
        }
    }
}
