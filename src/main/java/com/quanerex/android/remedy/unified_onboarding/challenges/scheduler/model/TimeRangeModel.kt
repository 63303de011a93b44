/*
 * Pairs an opening and a closing time under an id that defaults to a random UUID.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.scheduler.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.util.UUID

@Model
data class TimeRangeModel @JvmOverloads constructor(
    val id: UUID = UUID.randomUUID(),
    val opening: TimeModel,
    val closing: TimeModel,
    val allDay: Boolean = false
) {
    /**
     * Both ends are inclusive, so a time equal to opening or closing is contained.
     */
    fun contains(time: TimeModel) = opening.compareTime(time) <= 0 && time.compareTime(closing) <= 0

    /**
     * Opening must be strictly earlier than closing, so a range that closes at 00:00 is never
     * valid.
     */
    fun isValid() = opening.isValid() && closing.isValid() && opening.compareTime(closing) < 0

    companion object
}
