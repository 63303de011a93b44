/*
 * Carries a date picker's configuration: a required key for the selected date, optional day, month
 * and year keys, bounds and an event.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * This is a plain class, so equality is by reference; nullable flags such as withPadding default
 * to null rather than false.
 */
@Model
class DatePickerDTO(
    val keySelectedDate: String,
    val keySelectedDay: String? = null,
    val keySelectedMonth: String? = null,
    val keySelectedYear: String? = null,
    val minDate: String? = null,
    val maxDate: String? = null,
    val backgroundColor: String? = null,
    val withPadding: Boolean? = null,
    val event: FloxEvent<*>? = null,
    val startOnSunday: Boolean? = null
) : Serializable
