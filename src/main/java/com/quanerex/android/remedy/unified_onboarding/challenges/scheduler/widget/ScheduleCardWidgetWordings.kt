/*
 * Holds the text a schedule card shows: titles for holiday and regular cards and for deleting
 * each, time-range labels and the card's error messages.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.scheduler.widget

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedy.unified_onboarding.dtos.schedule.ScheduleErrorMessages

@Model
data class ScheduleCardWidgetWordings(
    val holidayCardTitle: String,
    val regularCardTitle: String,
    val deleteHolidayCardTitle: String,
    val deleteRegularCardTitle: String,
    val addTimeRange: String,
    val opening: String,
    val closing: String,
    val allDayLabel: String,
    val removeRangeImage: String,
    val errorWordings: ScheduleErrorMessages
) {
    /**
     * Replaces the data-class default. It prints the prefix "Wordings" instead of the class name
     * and lists the fields in declaration order. errorWordings prints through its own toString.
     */
    override fun toString(): String =
        "Wordings(holidayCardTitle=$holidayCardTitle, regularCardTitle=$regularCardTitle, " +
            "deleteHolidayCardTitle=$deleteHolidayCardTitle, deleteRegularCardTitle=$deleteRegularCardTitle, " +
            "addTimeRange=$addTimeRange, opening=$opening, closing=$closing, allDayLabel=$allDayLabel, " +
            "removeRangeImage=$removeRangeImage, errorWordings=$errorWordings)"
}
