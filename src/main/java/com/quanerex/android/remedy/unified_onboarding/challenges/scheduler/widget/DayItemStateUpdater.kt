/*
 * Works out a day's display status and pushes it to the day view. Each call reads the card's id
 * and state and the widget's synced (day id, card id) pairs at that moment, so calling it again
 * after those change refreshes the day.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.scheduler.widget

import com.quanerex.android.remedy.unified_onboarding.challenges.scheduler.model.DayItemModel
import com.quanerex.android.remedy.unified_onboarding.challenges.scheduler.model.ScheduleCardModel

/**
 * Sets a day's status from the days already picked on this card and on the other cards.
 */
internal class DayItemStateUpdater(private val dayWidget: DayItemView, private val widget: ScheduleCardWidget) : (DayItemModel) -> Unit {
    override fun invoke(dayItem: DayItemModel) {
        val cardId = widget.cardModel.id
        // A day can be paired with more than one card, so both flags can be true at once.
        val isInSameCard =
            widget.syncedDays.any { it.first == dayItem.id && it.second == cardId }
        val isInOtherCard =
            widget.syncedDays.any { it.first == dayItem.id && it.second != cardId }
        val dayItemModel = DayItemModel.withStatus(
            dayItem,
            when {
                // A days error on the card outranks everything else. After that, a day picked on
                // both this card and another one shows as blocked, not selected.
                widget.cardModel.state == ScheduleCardModel.State.DAYS_ERROR -> "error"
                isInOtherCard -> "blocked"
                isInSameCard -> "selected"
                else -> "normal"
            }
        )
        dayWidget.setData(dayItemModel)
    }
}
