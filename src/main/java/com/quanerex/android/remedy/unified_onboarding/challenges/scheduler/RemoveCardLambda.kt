/*
 * Removes the card with the captured id from the given map unless it is the only card. It then
 * reassigns the view model's cards value to itself and refreshes the cards.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.scheduler

import com.quanerex.android.remedy.unified_onboarding.challenges.scheduler.model.ScheduleCardModel
import java.util.UUID

internal class RemoveCardLambda(private val id: UUID, private val viewModel: OUSchedulerViewModel) :
    (MutableMap<UUID, ScheduleCardModel>) -> Unit {
    override fun invoke(cards: MutableMap<UUID, ScheduleCardModel>) {
        // With one card or none, nothing is removed and no refresh happens.
        if (cards.size > 1) {
            cards.remove(id)
            // Assigning the same map back re-emits the value even though the reference is
            // unchanged.
            viewModel.cards.apply { value = value }
            viewModel.refreshCards()
        }
    }
}
