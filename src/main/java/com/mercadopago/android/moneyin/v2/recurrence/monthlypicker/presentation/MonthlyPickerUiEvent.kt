/*
 * Defines the closed set of events the monthly picker presentation layer receives, each a
 * PresentationEvent, so a `when` over them can be exhaustive. Payload-free events are singleton
 * objects, while the others carry the data they need, such as account ids, a chosen date, a list
 * position, a selected hour or the button or picker attributes involved.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ComplexButtonAttrs
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.SelectedHourDto
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.model.RecurrenceMonthlyPickerAttrs
import java.util.Calendar

sealed class MonthlyPickerUiEvent : PresentationEvent {

    /**
     * Both ids are nullable, and the retry event below carries the same pair of nullable ids.
     */
    data class InitialUiEvent(val accountId: String?, val externalAccountId: String?) : MonthlyPickerUiEvent()

    /**
     * As objects, these events have a single instance each, so equality checks and `is` checks
     * behave the same.
     */
    object ClearUiEvent : MonthlyPickerUiEvent()

    object BackUiEvent : MonthlyPickerUiEvent()

    object OpenUiEvent : MonthlyPickerUiEvent()

    object CancelUiEvent : MonthlyPickerUiEvent()

    object ReloadUiEvent : MonthlyPickerUiEvent()

    object ConfirmUiEvent : MonthlyPickerUiEvent()

    data class SelectDayOfMonthUiEvent(val date: Calendar) : MonthlyPickerUiEvent()

    data class PressContinueUiEvent(
        val pickerAttrs: RecurrenceMonthlyPickerAttrs
    ) : MonthlyPickerUiEvent()

    data class PressModalButtonUiEvent(
        val button: ComplexButtonAttrs
    ) : MonthlyPickerUiEvent()

    data class RetrySeeMonthlyPickerUiEvent(
        val accountId: String?,
        val externalAccountId: String?
    ) : MonthlyPickerUiEvent()

    /**
     * This carries a list position rather than the item itself, so the receiver must map it back
     * to its own list.
     */
    data class SelectWorkDayUiEvent(val itemSelectedPosition: Int) : MonthlyPickerUiEvent()

    data class SelectHourUiEvent(val hour: SelectedHourDto, val title: String?) : MonthlyPickerUiEvent()
}
