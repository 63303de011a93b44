/*
 * Gathers the monthly picker screen into one data class: configuration, two day types, workday
 * selector, month-end modal, hour selector, primary button, and back and help actions.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.model

import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ActionAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ButtonAttrs

/**
 * viewTrack is private yet still counted in equals and copy. Title, coachmark, viewTrack and both
 * actions are nullable; the remaining parts are required.
 */
data class RecurrenceMonthlyPickerAttrs(
    private val viewTrack: Track?,
    val title: String?,
    val configurations: MonthlyPickerConfigurationAttrs,
    val coachmark: CoachmarkAttrs?,
    val workdayDayType: DayTypeAttrs,
    val dayOfMonthDayType: DayTypeAttrs,
    val workdaySelector: WorkdaySelectorAttrs,
    val monthEndModal: MonthEndModalAttrs,
    val hourSelector: HourSelectorAttrs,
    val primaryButton: ButtonAttrs,
    val backAction: ActionAttrs?,
    val helpAction: ActionAttrs?
)
