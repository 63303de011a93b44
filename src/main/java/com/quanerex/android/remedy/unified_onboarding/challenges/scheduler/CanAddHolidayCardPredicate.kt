/*
 * Allows adding a holiday card only when there is no holiday card model, that is, when the given
 * model is null.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.scheduler

import com.quanerex.android.remedy.unified_onboarding.challenges.scheduler.model.ScheduleCardModel

internal object CanAddHolidayCardPredicate : (ScheduleCardModel?) -> Boolean {
    override fun invoke(model: ScheduleCardModel?) = model == null
}
