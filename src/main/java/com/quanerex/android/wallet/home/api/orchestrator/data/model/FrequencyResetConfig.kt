/*
 * Holds when frequency windows reset: a time string, a day of the month and a Calendar weekday.
 * They default to 06:00, the 1st and Monday.
 */
package com.quanerex.android.wallet.home.api.orchestrator.data.model

import java.util.Calendar

data class FrequencyResetConfig(
    val resetHour: String = DEFAULT_RESET_HOUR,
    val resetDayOfMonth: Int = DEFAULT_RESET_DAY_OF_MONTH,
    val resetDayOfWeek: Int = Calendar.MONDAY
) {
    private companion object {
        const val DEFAULT_RESET_HOUR = "06:00"
        const val DEFAULT_RESET_DAY_OF_MONTH = 1
    }
}
