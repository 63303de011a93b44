/*
 * Writes the scheduler's submission into the tracks repository. Under the schedule's id it stores
 * an object with the selected holiday card, if any, and a normal_days array holding every card
 * with an ordinal. It then publishes the repository's whole JSON as the view model's output
 * string.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.scheduler

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quanerex.android.errorhandler.v2.tracks.data.repositories.TracksRepository
import com.quanerex.android.remedy.unified_onboarding.challenges.scheduler.model.ScheduleCardModel
import java.util.UUID

internal class OnClickedLambda(private val viewModel: OUSchedulerViewModel) :
    (Map<UUID, ScheduleCardModel>) -> Unit {
    override fun invoke(cards: Map<UUID, ScheduleCardModel>) {
        with(viewModel) {
            val scheduleId = initializedModel.schedule.id
            // Only the values are serialized; the UUID keys are not written into the JSON.
            val cardList = cards.values.toList()
            // Reads the holiday card from holidayCardSelection, not from the holidayCard value set
            // during initialization.
            val holidayCard = holidayCardSelection.value

            val scheduleJson = JsonObject()
            // With no holiday selection the holidays key is left out entirely rather than written
            // as null.
            if (holidayCard != null) {
                scheduleJson.add("holidays", TracksRepository.toJson(holidayCard))
            }
            val normalDays = JsonArray()
            // Ordinals are 1-based, following the cards' order
            cardList.forEachIndexed { index, card ->
                val cardJson = TracksRepository.toJson(card)
                // Three cards, for example, get ordinals 1, 2 and 3 in the order of cards.values.
                cardJson.addProperty("ordinal", index + 1)
                normalDays.add(cardJson)
            }
            scheduleJson.add("normal_days", normalDays)
            // JsonObject.add replaces an existing member with the same name, so repeated clicks
            // overwrite this schedule's entry instead of duplicating it.
            tracksRepository.json.add(scheduleId, scheduleJson)

            output.value = tracksRepository.json.toString()
        }
    }
}
