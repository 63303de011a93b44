/*
 * Renders a date-range picker brick and keeps it in step with Flox storage. On each live-data
 * update, bind reads a start and end date stored as dd/MM/yyyy strings. It gives the view two
 * DatePickerSelectionHandler callbacks, passes it the DTO's storage keys, and renders it with
 * three summary rows read back from storage. DatePickerSelectionHandler uses the companion helpers
 * to write selections back, restore the earlier range and save the summary. All reads and writes
 * use string keys from CreditsDatePickerDTO, plus the fixed key paint_dates.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.builders.views

import android.view.View
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.credits.ui_components.flox.utils.StorageEventUtils
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.builders.OfferSectionBuilder
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.dtos.CreditsDatePickerDTO
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.dtos.CreditsSummaryDTO
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.utils.DatePickerUtils.sortCalendars
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.utils.DatePickerUtils.toCalendar
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.view.CreditsDatePickerView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@FloxUiType(uiType = "credits_mia_datepicker")
/**
 * Flox ViewBuilder for rendering the CreditsDatePickerView component.
 *
 * This builder is responsible for managing the lifecycle of the [CreditsDatePickerView] and its synchronization
 * with the [Flox] framework state. It handles the binding of live data, parsing of configuration models,
 * and persisting user selections back into the Flox storage.
 *
 */
class CreditsDatePickerBrickViewBuilder(
    val builder: OfferSectionBuilder = OfferSectionBuilder(),
) : BrickViewBuilder {

    /**
     * Checked at the start of every live-data callback; while false, updates are ignored and the
     * view keeps its last rendering.
     */
    var enabled: Boolean = true

    override fun build(flox: Flox): View {
        return CreditsDatePickerView(context = flox.currentContext, attrs = null)
    }

    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val datePickerView = view as CreditsDatePickerView
        // With no liveData nothing is observed, so the view is never rendered.
        brick.liveData?.observe(
            flox.activity,
            FunctionObserver { data ->
                if (!enabled) return@FunctionObserver

                // A null payload ends this update without touching the view; a non-null payload of
                // another type throws ClassCastException.
                val dto = data as CreditsDatePickerDTO? ?: return@FunctionObserver
                dto.apply {
                    // Holds the preselected range; it stays empty, and the picker shows no
                    // selection, unless both stored dates are usable.
                    val updatedSelectedDates = mutableListOf<Calendar>()

                    if (updatedSelectedDates.isEmpty()) {
                        val startDate = startDateStorageKey?.let { key ->
                            flox.storage.read(key)?.toString()
                        }
                        val endDate = endDateStorageKey?.let { key ->
                            flox.storage.read(key)?.toString()
                        }

                        // Both stored strings must be non-blank; if only one is present neither is
                        // used, so a half-chosen range is never restored.
                        if (
                            !(startDate.isNullOrBlank() || endDate.isNullOrBlank())
                        ) {
                            // Must match the pattern saveSelectedDate writes with, otherwise parse
                            // throws ParseException and the update aborts.
                            val formatter =
                                SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

                            val startCal =
                                formatter.parse(startDate)?.toCalendar()
                            val endCal =
                                formatter.parse(endDate)?.toCalendar()

                            // Adds start then end in stored order, unsorted, unlike
                            // getSelectedDates, which passes them through sortCalendars.
                            listOf(startCal, endCal).forEach { calendar ->
                                calendar?.let { selectedDateCalendar ->
                                    updatedSelectedDates.add(selectedDateCalendar)
                                }
                            }
                        }
                    }

                    // Recreated on every update so each handler holds this update's DTO; position
                    // 0 takes the confirm path in DatePickerSelectionHandler, and any other value
                    // takes the change path.
                    datePickerView.dateSelected = DatePickerSelectionHandler(this@CreditsDatePickerBrickViewBuilder, flox, brick, this, 0)
                    datePickerView.dateChanged = DatePickerSelectionHandler(this@CreditsDatePickerBrickViewBuilder, flox, brick, this, 1)

                    datePickerView.storeValues(
                        periodStorageKey = dto.periodStorageKey,
                        advanceAmountStorageKey = dto.advanceAmountStorageKey,
                        feePercentageStorageKey = dto.feePercentageStorageKey,
                        feeAmountStorageKey = dto.feeAmountStorageKey,
                        finalAmountStorageKey = dto.finalAmountStorageKey,
                        cardToken = dto.cardToken,
                        amortizationValue = dto.amortizationValue,
                        recalculateInstallmentPlanEvent = dto.recalculateInstallmentPlanEvent,
                        paintDatesKey = dto.paintDatesKey,
                        talharesLimitStorageKey = dto.talharesLimitStorageKey,
                        startDateStorageKey = dto.startDateStorageKey,
                        endDateStorageKey = dto.endDateStorageKey,
                        finalAmountTextStorageKey = dto.finalAmountTextStorageKey,
                        advanceAmountTextStorageKey = dto.advanceAmountTextStorageKey,
                    )

                    // Read from storage at bind time, so the rows show whatever saveSummaryAmounts
                    // or another writer last stored.
                    val summaryData = readVals(dto = dto, flox = flox)

                    datePickerView.render(
                        builder.buildSummary(brick, flox, summaryData),
                        dto.datePickerData,
                        updatedSelectedDates,
                        dto.paintDatesKey,
                        dto.enableLastCycle,
                    )
                }
            },
        )
    }

    /**
     * Builds three rows in fixed order: advance, fee, final. saveSummaryAmounts reads the same
     * indices 0, 1 and 2, so the order must stay in step. Null keys or missing values give null
     * amounts, and missing labels become empty strings. The fee row takes its text from the fee
     * percentage key, and the final row has no unformatted amount.
     */
    private fun readVals(
        dto: CreditsDatePickerDTO,
        flox: Flox,
    ): List<CreditsSummaryDTO> {
        return listOf(
            CreditsSummaryDTO(
                textLabel = dto.advanceTextLabel ?: "",
                amountLabel = readStorageValue(flox, dto.advanceAmountStorageKey),
                unformattedAmount = readStorageValue(flox, dto.unformattedAdvanceAmountStorageKey),
            ),
            CreditsSummaryDTO(
                textLabel = readStorageValue(flox, dto.feePercentageStorageKey),
                amountLabel = readStorageValue(flox, dto.feeAmountStorageKey),
                unformattedAmount = readStorageValue(flox, dto.unformattedFeeStorageKey),
            ),
            CreditsSummaryDTO(
                textLabel = dto.finalTextLabel ?: "",
                amountLabel = readStorageValue(flox, dto.finalAmountStorageKey)
            ),
        )
    }

    /**
     * Writes summary rows back to storage by index, matching readVals: row 0 is advance, row 1
     * fee, row 2 final. Each pair is skipped when its key is null. The first two pairs use fixed
     * key strings rather than keys from the DTO.
     */
    fun saveSummaryAmounts(
        flox: Flox,
        dto: CreditsDatePickerDTO,
        summaryList: List<CreditsSummaryDTO>
    ) {
        // A list longer than three rows is ignored and nothing is written.
        if (summaryList.size > 3) return

        listOf(
            Triple(
                "advanceAmountTextStorageKey",
                summaryList[0].textLabel,
                flox
            ),
            Triple(
                "finalAmountTextStorageKey",
                summaryList[2].textLabel,
                flox
            ),
            Triple(dto.advanceAmountStorageKey, summaryList[0].amountLabel, flox),
            Triple(dto.feePercentageStorageKey, summaryList[1].textLabel, flox),
            Triple(dto.feeAmountStorageKey, summaryList[1].amountLabel, flox),
            Triple(dto.finalAmountStorageKey, summaryList[2].amountLabel, flox),
            Triple(dto.unformattedAdvanceAmountStorageKey, summaryList[0].unformattedAmount, flox),
            Triple(dto.unformattedFeeStorageKey, summaryList[1].unformattedAmount, flox)
        ).forEach { (key, value, currentFlox) ->
            key?.let { StorageEventUtils.updateStorage(currentFlox, it, value) }
        }
    }

    companion object {

        fun shouldPaintDates(flox: Flox): Boolean {
            // True only when the stored text equals "true", ignoring case; a missing or any other
            // value gives false.
            return flox.storage.read("paint_dates")?.toString()?.toBoolean() == true
        }

        fun readStorageValue(flox: Flox, key: String?): String? {
            return key?.let { flox.storage.read(it)?.toString() }
        }

        /**
         * Reads the stored range as bind does, but returns an empty list unless both dates are
         * non-blank, and throws if either string does not parse.
         */
        fun getSelectedDates(flox: Flox, brick: FloxBrick): List<Calendar> {
            val initialDates = mutableListOf<Calendar>()
            // Null brick data gives an empty list; data of another type throws.
            val dataDto = brick.data as CreditsDatePickerDTO?
            val startDate = dataDto?.startDateStorageKey?.let { flox.storage.read(it)?.toString() }
            val endDate = dataDto?.endDateStorageKey?.let { flox.storage.read(it)?.toString() }

            if (!(startDate.isNullOrBlank() || endDate.isNullOrBlank())) {
                initialDates.add(SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(startDate)!!.toCalendar())
                initialDates.add(SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(endDate)!!.toCalendar())
            }

            return initialDates.sortCalendars()
        }

        /**
         * Stores one end of the range in dd/MM/yyyy form under the start or end key. A null date
         * stores an empty string, which bind and getSelectedDates treat as blank, so the whole
         * range then reads as unset. Does nothing when the DTO or the chosen key is null.
         */
        fun saveSelectedDate(flox: Flox, brick: FloxBrick, date: Calendar?, isStart: Boolean) {
            val dataDto = brick.data as CreditsDatePickerDTO?
            val storageKey = if (isStart) dataDto?.startDateStorageKey else dataDto?.endDateStorageKey
            storageKey?.let {
                val formattedDate = date?.let { d ->
                    SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(d.time)
                }.orEmpty()
                StorageEventUtils.updateStorage(flox, it, formattedDate)
            }
        }
    }
}
