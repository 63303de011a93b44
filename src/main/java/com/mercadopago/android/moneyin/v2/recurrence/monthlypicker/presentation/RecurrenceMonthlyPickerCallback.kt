/*
 * Maps an integer action id to one activity operation, such as emitting a picker UI event,
 * inflating the screen binding or finishing. The activity's functions are reached through run on
 * the activity.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation

import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceMonthlyPickerBinding

/**
 * Callback used by [RecurrenceMonthlyPickerActivity]; [actionId] selects the action to run.
 * Action 3 inflates the view binding, every other action returns [Unit].
 */
class RecurrenceMonthlyPickerCallback(
    private val activity: RecurrenceMonthlyPickerActivity,
    private val actionId: Int,
) : () -> Any {
    override fun invoke(): Any = when (actionId) {
        0 -> activity.run { emitUiEvent(MonthlyPickerUiEvent.ClearUiEvent) }
        1 -> activity.run { emitUiEvent(MonthlyPickerUiEvent.ReloadUiEvent) }
        2 -> activity.run { emitUiEvent(MonthlyPickerUiEvent.OpenUiEvent) }
        // attachToRoot is false, so contentView only supplies layout parameters and the inflated
        // view is not added to it here.
        3 -> activity.run {
            RecurrenceMonthlyPickerBinding.bind(
                layoutInflater.inflate(
                    R.layout.moneyin_v2_activity_recurrence_monthly_picker,
                    contentView,
                    false,
                ),
            )
        }
        // Reads the activity's accountId and externalAccountId at the moment the callback runs.
        4 -> activity.run {
            emitUiEvent(MonthlyPickerUiEvent.RetrySeeMonthlyPickerUiEvent(accountId, externalAccountId))
        }
        else -> activity.run { finish() }
    }
}
