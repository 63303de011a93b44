/*
 * Carries one day of the picker with the amount text shown for it.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.util.Date

@Model
data class DayDateDTO(
    val date: Date,
    val amount: String
)
