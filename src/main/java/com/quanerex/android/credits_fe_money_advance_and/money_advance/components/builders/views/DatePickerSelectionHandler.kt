/*
 * Callback that the date picker view invokes with its selected dates; it acts on Flox storage
 * through the builder's companion helpers. Position 0 stores the first and last dates and sets
 * paint_dates to true. It then saves the DTO's summary rows and performs the bottom-sheet button
 * event, when present. Any other position sets paint_dates to false and stores the new range while
 * daySelectedEvent is performed. It then stores the earlier range again.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.builders.views

import com.quanerex.android.credits.ui_components.flox.utils.StorageEventUtils
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.builders.views.CreditsDatePickerBrickViewBuilder.Companion.getSelectedDates
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.builders.views.CreditsDatePickerBrickViewBuilder.Companion.saveSelectedDate
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.builders.views.CreditsDatePickerBrickViewBuilder.Companion.shouldPaintDates
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.dtos.CreditsDatePickerDTO
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import java.util.Calendar

class DatePickerSelectionHandler(
    val viewBuilder: CreditsDatePickerBrickViewBuilder,
    val flox: Flox,
    val brick: FloxBrick,
    val dto: CreditsDatePickerDTO?,
    val position: Int,
) : (Any?) -> Unit {

    /**
     * The unchecked cast throws only when the argument is not a List. With one date, first and
     * last are the same, so both keys get it; an empty list stores empty strings in both.
     */
    override fun invoke(selectedDates: Any?) {
        selectedDates as List<Calendar>
        when(position) {
            0 -> {
                val dto = this.dto!!
                // Persist selected dates in Flox storage
                saveSelectedDate(flox, brick, selectedDates.firstOrNull(), isStart = true)
                saveSelectedDate(flox, brick, selectedDates.lastOrNull(), isStart = false)
                // Written before the shouldPaintDates check below, which reads this same key.
                StorageEventUtils.updateStorage(flox, "paint_dates", true.toString())

                val showFloatingButtonData = dto.summaryData

                // Update texts to summary
                if (showFloatingButtonData != null && shouldPaintDates(flox)) {
                    viewBuilder.saveSummaryAmounts(flox = flox, dto = dto, summaryList = showFloatingButtonData)
                }

                val showFloatingButtonData1 = dto.bottomsheetButton
                if (showFloatingButtonData1 != null) {
                    showFloatingButtonData1.event?.let { ev ->
                        flox.performEvent(ev)
                    }
                }
            }

            else -> {
                dto!!
                // Captured before any write so the range stored before this change can be written
                // back afterwards.
                val initialPeriod = getSelectedDates(flox = flox, brick = brick)
                // After this, shouldPaintDates returns false until a confirm sets the flag again.
                StorageEventUtils.updateStorage(flox, "paint_dates", false.toString())

                // Save selected dates to Flox storage
                saveSelectedDate(flox = flox, brick = brick, date = selectedDates.firstOrNull(), isStart = true)
                saveSelectedDate(flox = flox, brick = brick, date = selectedDates.lastOrNull(), isStart = false)

                // Notify period change
                if (selectedDates.isNotEmpty()) {
                    (brick.data as CreditsDatePickerDTO?)?.daySelectedEvent?.let { ev ->
                        flox.performEvent(ev)
                    }
                }

                // Restore the dates stored before the change
                saveSelectedDate(flox = flox, brick = brick, date = initialPeriod.firstOrNull(), isStart = true)
                saveSelectedDate(flox = flox, brick = brick, date = initialPeriod.lastOrNull(), isStart = false)
            }
        }
    }
}
