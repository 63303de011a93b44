/*
 * Implements a zero-argument callback for CalculatorCrossActivity whose opcode picks the action:
 * opcode 0 returns a calculator binding, and any other value sends ContinueUiEvent to the
 * activity's view model and returns Unit.
 */
package com.quanerex.android.cashout.presentation.calculator

import android.view.ViewGroup
import com.quanerex.android.cashout.cashout.R
import com.quanerex.android.cashout.cashout.databinding.CashoutCalculatorBinding
import kotlin.jvm.functions.Function0

internal class CalculatorCrossActivityAction(
    val activity: CalculatorCrossActivity,
    val opcode: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (opcode) {
        // Inflates the calculator layout binding
        0 -> {
            val i = CalculatorCrossActivity.INITIAL_STATE
            val layoutInflater = activity.getLayoutInflater()
            val parent = activity.findViewById<ViewGroup>(android.R.id.content) as ViewGroup
            // The content view is passed only for layout parameters, since attachToRoot is false;
            // the caller gets an unattached view wrapped in its binding.
            CashoutCalculatorBinding.bind(
                layoutInflater.inflate(R.layout.cashout_activity_calculator, parent, false)
            )
        }
        // Reloads the calculator from its initial state
        else -> {
            val i = CalculatorCrossActivity.INITIAL_STATE
            activity.getViewModel().processUiEvent(CalculatorUiEvent.ContinueUiEvent)
            Unit
        }
    }
}
