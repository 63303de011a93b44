/*
 * Turns an integer code into a deferred step on the date picker activity, so it can act as a lazy
 * initializer or callback; the chosen step's result is returned as Any.
 */
package com.mercadopago.android.moneyin.v2.recurrence.datepicker

import com.mercadopago.android.moneyin.v2.databinding.RecurrenceDatePickerBinding

// 0 inflates the binding, 1 fetches the configurations again, anything else closes the screen
class RecurrenceDatePickerAction(
    private val activity: RecurrenceDatePickerActivity,
    private val action: Int
) : () -> Any {
    override fun invoke(): Any = when (action) {
        0 -> with(activity) {
            RecurrenceDatePickerBinding.inflate(layoutInflater, contentView, false)
        }
        1 -> with(activity) {
            // Reads the activity's fields when invoked, not when this action is built.
            viewModel.fetchDatePickerConfigurations(frequencyType, accountId, externalAccountId)
        }
        else -> activity.finish()
    }
}
