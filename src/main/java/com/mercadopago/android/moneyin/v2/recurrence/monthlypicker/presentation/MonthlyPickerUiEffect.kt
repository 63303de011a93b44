/*
 * Sealed set of one-off effects that the monthly picker presentation emits to its screen. The
 * effects show the work-day, day-of-month or hour selectors, update or hide the info message, show
 * a dropdown error or the month-end modal, and navigate by URL, deeplink or back. Because the
 * class is sealed, a `when` over it can cover every case without an else branch.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation

import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.Hours
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.SelectedHourDto
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.model.MonthEndModalAttrs
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.model.WorkDayValuesAttrs
import java.util.Calendar

sealed class MonthlyPickerUiEffect {
    /**
     * selectedHour defaults to null, so only the work days must be given.
     */
    data class DisplayWorkDaySelectorUiEffect(
        val selectedHour: Hours? = null,
        val workDays: List<WorkDayValuesAttrs>,
    ) : MonthlyPickerUiEffect()

    data class DisplayErrorDropdownMessageUiEffect(val message: String) : MonthlyPickerUiEffect()

    /**
     * selectedDate has no default, so a caller with no date must pass null explicitly.
     */
    data class DisplayDayOfMonthSelectorUiEffect(
        val selectedHour: Hours? = null,
        val selectedDate: Calendar?,
    ) : MonthlyPickerUiEffect()

    /**
     * Unlike the other effects, selectedHour here is non-null and required, and the full hour list
     * is passed along with the flowId.
     */
    data class DisplayHoursSelectorUiEffect(
        val hours: List<Hours>,
        val selectedHour: Hours,
        val title: String?,
        val flowId: String,
    ) : MonthlyPickerUiEffect()

    data class HideInfoMessageUiEffect(val selectedHour: Hours?) : MonthlyPickerUiEffect()

    data class UpdateInfoMessageWorkDayUiEffect(
        val icon: String? = null,
        val title: String? = null,
        val body: String? = null,
    ) : MonthlyPickerUiEffect()

    /**
     * Carries a SelectedHourDto rather than an Hours value.
     */
    data class UpdateHourUiEffect(val hour: SelectedHourDto, val title: String?) : MonthlyPickerUiEffect()

    data class UpdateInfoMessageDayOfMonthUiEffect(
        val selectedHour: Hours?,
        val icon: String? = null,
        val title: String? = null,
        val body: String? = null,
    ) : MonthlyPickerUiEffect()

    data class RedirectUiEffect(val url: String) : MonthlyPickerUiEffect()

    data class DisplayModalUiEffect(val monthEndModal: MonthEndModalAttrs) : MonthlyPickerUiEffect()

    /**
     * A null track is allowed.
     */
    data class OnBackUiEffect(val track: Track?) : MonthlyPickerUiEffect()

    /**
     * Both deeplink effects accept null attributes. This variant is the one named for a result.
     */
    data class NavigateToDeeplinkForResultUiEffect(val deeplinkAttrs: DeeplinkAttrs?) : MonthlyPickerUiEffect()

    data class NavigateToDeeplinkUiEffect(val deeplinkAttrs: DeeplinkAttrs?) : MonthlyPickerUiEffect()
}
