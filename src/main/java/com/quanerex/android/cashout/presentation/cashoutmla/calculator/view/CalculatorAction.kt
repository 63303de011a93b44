/*
 * Runs one of three activity actions chosen by actionId: 0 focuses the amount field, 1 inflates a
 * new CashoutCalculatorBinding, and any other id finishes the activity.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.calculator.view

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.cashout.cashout.CashoutLayouts
import com.quanerex.android.cashout.cashout.databinding.CashoutCalculatorBinding

internal class CalculatorAction(
    private val activity: CalculatorActivity,
    private val actionId: Int
) : () -> Any {

    override fun invoke(): Any =
        when (actionId) {
            0 -> {
                activity.binding.amountField.setFocus(true)
                Unit
            }

            // The layout is inflated against the content view only for its layout parameters and
            // is not attached, so the returned binding is not part of the visible screen.
            1 -> CashoutCalculatorBinding.bind(
                activity.layoutInflater.inflate(
                    CashoutLayouts.cashout_activity_calculator,
                    activity.findViewById<View>(android.R.id.content) as ViewGroup,
                    false
                )
            )

            else -> {
                activity.finish()
                Unit
            }
        }
}
