/*
 * Carries the date picker's setup: storage keys for dates, amounts and fees, the per-day amounts,
 * summary rows, display texts, a button and a day-selection event. Only datesInformation and
 * summaryData are var, and update writes new values into them in place, so keys, texts and the
 * event keep the values they were built with.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.flox.dtos.ButtonDTO
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class CreditsDatePickerDTO(
    val startDateStorageKey: String? = null,
    val endDateStorageKey: String? = null,
    val advanceAmountStorageKey: String? = null,
    val feePercentageStorageKey: String? = null,
    val feeAmountStorageKey: String? = null,
    val finalAmountStorageKey: String? = null,
    val selectedDatesStorageKey: String? = null,
    val unformattedAdvanceAmountStorageKey: String? = null,
    val unformattedFeeStorageKey: String? = null,
    var datesInformation: List<CreditsDayAndAmountDTO>?,
    val daySelectedEvent: FloxEvent<*>? = null,
    var summaryData: List<CreditsSummaryDTO>?,
    val tooltipText: String? = null,
    val snackbarTextTotalAdvance: String? = null,
    val bottomsheetButton: ButtonDTO? = null
) : Serializable, Updatable<CreditsDatePickerDTO> {
    // Summary data is always replaced; dates are only replaced when the update carries them
    override fun update(updatedDto: CreditsDatePickerDTO?) {
        // A null update changes nothing.
        updatedDto?.let {
            // Unlike dates, a null summaryData in the update overwrites the current rows and
            // clears them.
            summaryData = updatedDto.summaryData

            it.datesInformation?.let { newDateInfo ->
                datesInformation = newDateInfo
            }
        }
    }
}
