/*
 * Turns the date picker response into screen data and saves the user's choice. parseData stores
 * the hours, flow id, help deeplink and frequency. It then calls initMinValues, which sets minDay,
 * selectedDate and the current hour and minute from the timestamp. filterHours uses those values
 * to drop hours that are too close on the minimum day, so initMinValues must run first. saveData
 * writes the frequency, the date, the hour and the end-of-month flag into RecurrencePreferences.
 * It returns true only if the save callback ran.
 */
package com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import com.google.android.gms.internal.mlkit_vision_common.a3
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.recurrence.commons.FrequencyType
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrencePreferences
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.DatePickerDebinDto
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.DatePickerDebinFragmentDto
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.Hours
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

class RecurrenceDatePickerDebinViewModel : ViewModel() {
    private var responseHours: List<Hours> = listOf()
    var selectedDate: Calendar? = null
    private var currentHour: Int = 0
    private var currentMinutes: Int = 0
    var minDay: Date? = null
    var selectedHour: Hours? = null
    var helpDeeplink: String? = null
    var frequencyType: FrequencyType = FrequencyType.UNIQUE

    var flowId = ""


    companion object {
        const val PICKER_MONTHLY_TITLE = "recurrent_debin_picker_monthly_title"
        const val PICKER_ONE_TIME_TITLE = "recurrent_debin_picker_one_time_title"
        const val PICKER_ONE_TIME_SUBTITLE = "recurrent_debin_picker_one_time_subtitle"
        /**
         * If the current time is more than this many minutes past the hour, the next hour is also
         * too close to offer.
         */
        private const val MINUTES_LIMIT = 30

        @SuppressLint("SimpleDateFormat")
        private fun onSaveDataSelected(
            isSaveSuccess: Ref.BooleanRef,
            selectedTime: String?,
            isEndOfMonth: Boolean,
            frequencyType: FrequencyType,
            selectedDate: Calendar,
            selectedDateText: String?
        ) {
            // Stores the date only, as day/month/year. initMinValues parses this same pattern
            // back.
            val dateFormatter = SimpleDateFormat("dd/MM/yyyy")
            val date = dateFormatter.format(selectedDate.time)

            RecurrencePreferences.frequencyType = frequencyType
            RecurrencePreferences.selectedDate = date
            RecurrencePreferences.selectedHour = selectedTime
            RecurrencePreferences.isEndOfMonth = isEndOfMonth

            // Only set when this callback runs; otherwise saveData returns the initial false.
            isSaveSuccess.element = true
        }
    }

    private fun onMinValuesInitialized(recurrentDate: java.util.Date, minDate: java.util.Date) {
        // Moves the selection to the saved date only if it is later than the minimum day. An
        // earlier or equal saved date leaves the minimum day selected.
        if (minDate.time < recurrentDate.time) {
            selectedDate?.time = recurrentDate
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun initMinValues(minDateTimestamp: Long, increaseDate: Boolean) {
        val minDateAdjusted = Calendar.getInstance()
        val dateFormatter = SimpleDateFormat("dd/MM/yyyy")
        // Null when no date was saved. parse throws ParseException if the stored text does not
        // match the pattern.
        val preferenceDate = RecurrencePreferences.selectedDate?.let { dateFormatter.parse(it) }
        minDateAdjusted.time = Date(minDateTimestamp)
        // Hour and minute are read before the optional one-day shift, so they keep the timestamp's
        // own time.
        currentHour = minDateAdjusted.get(Calendar.HOUR_OF_DAY)
        currentMinutes = minDateAdjusted.get(Calendar.MINUTE)
        if (increaseDate) {
            // Example: a timestamp on the 10th at 14:45 with increaseDate makes the 11th the
            // minimum day, while currentHour stays 14 and currentMinutes stays 45.
            minDateAdjusted.add(Calendar.DATE, 1)
        }
        minDay = minDateAdjusted.time
        selectedDate = minDateAdjusted
        a3.b(preferenceDate, minDay) { recurrentDate: Date, minDate: Date ->
            onMinValuesInitialized(
                recurrentDate = recurrentDate,
                minDate = minDate
            )
        }
    }

    fun filterHours(selectedDate: java.util.Date?): List<Hours> {
    return if (selectedDate == null) {
        emptyList()
    } else {
        val exceedsMinutesLimit = currentMinutes > MINUTES_LIMIT
        // last() throws on an empty hours list, and toInt() throws on a value that is not numeric.
        val lastHour = responseHours.last().value.toInt()

        // Date.getDate gives the day of the month, so only the day numbers are compared here.
        if (selectedDate.date == minDay?.date) {
            when {
                // Example: with last hour 18, at 18:40 the first listed hour is dropped, and at
                // 18:20 every hour stays.
                currentHour == lastHour && exceedsMinutesLimit -> {
                    responseHours.subList(1, responseHours.size)
                }
                currentHour == lastHour && !exceedsMinutesLimit -> {
                    responseHours
                }
                currentHour == lastHour - 1 && exceedsMinutesLimit -> {
                    responseHours
                }
                else -> {
                    // Example: at 10:45 the 11 is dropped and 12 is the first hour kept, while at
                    // 10:15 the 11 is kept.
                    responseHours.filter { hour ->
                        if (exceedsMinutesLimit) {
                            hour.value.toInt() > currentHour + 1
                        } else {
                            hour.value.toInt() > currentHour
                        }
                    }
                }
            }
        } else responseHours
    }
}

    fun getDefaultHour(hours: List<Hours>): Hours {
        // Throws on an empty list.
        return hours.firstOrNull { it.isDefault } ?: hours.first()
    }

    fun parseData(data: DatePickerDebinDto): DatePickerDebinFragmentDto {
        // Gives an empty string, not null, when config or flow_id is missing.
        flowId = data.config?.get("flow_id").orEmpty()
        helpDeeplink = data.actions?.firstOrNull { it.id == ActionId.HELP }?.deeplink
        responseHours = data.model.hours.orEmpty()
        frequencyType = data.frequencyType

        val title =
            if (data.frequencyType == FrequencyType.MONTHLY) data.texts[PICKER_MONTHLY_TITLE]
            else data.texts[PICKER_ONE_TIME_TITLE]
        val subTitle = data.texts[PICKER_ONE_TIME_SUBTITLE]

        // A missing timestamp becomes 0L, the epoch, and a null increaseDate counts as false.
        initMinValues(
            data.model.configurations.minDateTimestamp ?: 0L,
            data.model.configurations.increaseDate == true
        )
        val hours = filterHours(selectedDate = selectedDate?.time)

        // If the saved hour was filtered out, the default hour is used instead. getDefaultHour
        // throws if filtering left no hours, even when no hour was saved.
        val savedHour =
            hours.firstOrNull { it.value == RecurrencePreferences.selectedHour }
                ?: getDefaultHour(hours)
        if (RecurrencePreferences.selectedHour != null) {
            selectedHour = savedHour
        }

        return DatePickerDebinFragmentDto(
            title = title,
            subTitle = subTitle,
            configurations = data.model.configurations,
            hoursPicker = hours,
            infoMessage = data.model.infoMessage,
            monthEndBottomSheet = data.model.monthEndBottomSheet,
            buttons = data.model.buttons,
            assets = data.model.assets,
            texts = data.texts,
            actions = data.actions
        )
    }

    @SuppressLint("SimpleDateFormat")
    fun saveData(
        datePicked: Calendar?,
        hour: String?,
        isEndOfMonth: Boolean = false
    ): Boolean {
        // A Ref lets the lambda report back to this method. It starts as false.
        val result = Ref.BooleanRef()
        a3.a(
            frequencyType,
            datePicked,
            hour
        ) { type: FrequencyType, date: Calendar, dateText: String ->
            onSaveDataSelected(
                result,
                hour,
                isEndOfMonth,
                type,
                date,
                dateText
            )
        }
        return result.element
    }
}
