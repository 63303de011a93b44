/*
 * Holds the parsed content of the monthly recurrence picker screen, which
 * RecurrenceMonthlyPickerResponse carries as its model.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.remote.api.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ButtonApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.TrackApiModel

/**
 * Keep tells code shrinking to retain this class. viewTrack, configurations, hourSelector and
 * button may be null, while dayTypes, workdaySelector and monthEndModal are declared non-null.
 */
@Keep
@Model
data class RecurrenceMonthlyPickerApiModel(
    val viewTrack: TrackApiModel?,
    val configurations: MonthlyPickerCalendarConfigurationApiModel?,
    val dayTypes: DayTypeApiModel,
    val workdaySelector: WorkdaySelectorApiModel,
    val monthEndModal: MonthEndModalApiModel,
    val hourSelector: HourSelectorApiModel?,
    val button: ButtonApiModel?
)
