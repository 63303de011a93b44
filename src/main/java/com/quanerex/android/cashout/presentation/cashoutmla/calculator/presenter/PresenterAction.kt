/*
 * Retry callbacks that a screen invokes as a plain function. TYPE_GET_TICKET relaunches the ticket
 * lookup, and every other type value asks the presenter for the calculator configuration again.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.calculator.presenter

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

// Retry action types
internal const val TYPE_GET_TICKET = 0
internal const val TYPE_FECT_CONFIG = 1

class PresenterAction(val presenter: CalculatorPresenter, val type: Int) : (() -> Unit) {
    override fun invoke() {
        when (type) {
            TYPE_GET_TICKET -> {
                val coroutineScope = presenter.lifecycleOwner.lifecycleScope
                // lifecycleScope ties the lookup to the owner's lifecycle, so it is cancelled when
                // the owner is destroyed.
                coroutineScope.launch {
                    TicketInformationTask(presenter).run()
                }
            }
            else -> presenter.getCalculatorConfiguration()
        }
    }
}
