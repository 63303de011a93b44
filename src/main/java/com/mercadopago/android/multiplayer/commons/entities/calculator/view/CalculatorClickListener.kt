/*
 * Click listener for the calculator screen that chooses its action by the mode number it was built
 * with. Modes 0 and 1 both report the ambiguous-user choice to the view model, and any other mode
 * submits the amount and locks the inputs.
 */
package com.mercadopago.android.multiplayer.commons.entities.calculator.view

import android.view.View
import java.math.BigDecimal

class CalculatorClickListener(val activity: AbstractCalculatorActivity, val other: Int) : View.OnClickListener {

override fun onClick(view: View?) {
when (other) {
    0 -> {
    activity.viewModel.onAmbiguousUserSelected()
}
    1 -> {
    activity.viewModel.onAmbiguousUserSelected()
}
    else -> {
    val valueOf = activity.binding.amountField.value
    // The check compares strings, so only the exact text "0" is skipped; a null value passes and
    // is submitted as a null amount.
    if (valueOf != BigDecimal.ZERO.toString()) {
        activity.binding.amountInfoContainer.setLoading(true)
        val bigDecimal = valueOf?.let { BigDecimal(it) }
        activity.submitAmount(activity.binding.capsContainer.text.toString(), bigDecimal)
        activity.setSubmitEnabled(false)
        activity.setInputEnabled(false)
    }
}
}
}
}
