/*
 * Holds the state of the recurring debin full picker. parseData stores the flow id, help deeplink,
 * hours and frequencies from the server DTO, then derives the minimum day and the initial date
 * from the timestamp and saved preferences. It returns a fragment DTO with only the hours still
 * selectable. filterHours depends on minDay and the hour and minutes captured by initMinValues, so
 * parseData must run first. saveData hands the picked values to a3.a, and its block writes them to
 * RecurrencePreferences.
 */
package com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.ui.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import com.google.android.gms.internal.mlkit_vision_common.a3
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.recurrence.commons.FrequencyType
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrencePreferences
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.Hours
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.model.Frequency
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.model.FullPickerDebinDto
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.model.FullPickerDebinFragmentDto
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class RecurrenceFullPickerDebinViewModel : ViewModel() {
    /**
     * The earliest selectable day, set by initMinValues; filterHours trims hours only when the
     * date falls on this day.
     */
    var minDay: Date? = null
    var selectedDate: Calendar? = null
    var selectedHour: Hours? = null
    var selectedFrequencyType: FrequencyType? = null
    var helpDeeplink: String? = null
    var flowId: String = ""
    var frequencies = listOf<Frequency>()
    private var responseHours: List<Hours> = listOf()
    /**
     * The hour and minutes of the minimum timestamp in the default time zone, used by filterHours
     * to drop past hours.
     */
    private var currentHour = 0
    private var currentMinutes = 0


    @SuppressLint("SimpleDateFormat")
    private fun initMinValues(minDateTimestamp: Long, increaseDate: Boolean) {
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("dd/MM/yyyy")
        // The saved date uses the same dd/MM/yyyy pattern that saveData writes.
        val preferredDate = RecurrencePreferences.selectedDate?.let { dateFormat.parse(it) }
        calendar.time = Date(minDateTimestamp)
        currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        currentMinutes = calendar.get(Calendar.MINUTE)
        if (increaseDate) calendar.add(Calendar.DATE, 1)
        minDay = calendar.time
        // selectedDate is this Calendar itself, while minDay is a separate Date, so moving
        // selectedDate below leaves minDay unchanged.
        selectedDate = calendar
        // Keeps the saved date when it falls after the minimum day.
        a3.b(preferredDate, minDay) { rDate: Date, mDay: Date ->
            if (mDay.time < rDate.time) {
                selectedDate?.time = rDate
            }
        }
    }

    fun filterHours(selectedDate: Date?): List<Hours> {
        selectedDate?.let {
            // More than 30 minutes past the hour counts as the next hour; 14:30 does not, 14:31
            // does.
            val shouldSumOneMoreHour = currentMinutes > MINUTES_LIMIT
            // The last entry is taken as the latest hour, so responseHours is expected in
            // ascending order and non-empty whenever a date is given.
            val maxHour = responseHours.last().value.toInt()
            val day = minDay
            // This compares calendar day only, in the default time zone; any other day gets the
            // full list.
            if (day != null && day.year == selectedDate.year && day.month == selectedDate.month &&
                day.date == selectedDate.date
            ) {
                // With hours 9 to 18, a time of 14:45 keeps only hours above 15 (16 to 18), and
                // 14:10 keeps 15 to 18. At hour 18 past :30 the first entry is dropped.
                return when {
                    currentHour == maxHour && shouldSumOneMoreHour -> responseHours.drop(1)
                    currentHour == maxHour && shouldSumOneMoreHour.not() -> responseHours
                    currentHour == (maxHour - 1) && shouldSumOneMoreHour -> responseHours
                    else -> {
                        val filteredList = mutableListOf<Hours>()
                        if (shouldSumOneMoreHour) {
                            for (hour in responseHours)
                                if (hour.value.toInt() > currentHour + 1) {
                                    filteredList.add(hour)
                                }
                        } else {
                            for (hour in responseHours)
                                if (hour.value.toInt() > currentHour) {
                                    filteredList.add(hour)
                                }
                        }
                        filteredList
                    }
                }
            }
            return responseHours
        } ?: return listOf()
    }

    fun getDefaultHour(hours: List<Hours>): Hours {
        // Falls back to the first hour when none is flagged default.
        return hours.firstOrNull { it.isDefault } ?: hours.first()
    }

    fun parseData(data: FullPickerDebinDto): FullPickerDebinFragmentDto {
        flowId = data.config?.get("flow_id").orEmpty()

        val helpData = data.actions?.firstOrNull { it.id == ActionId.HELP }
        helpDeeplink = helpData?.deeplink

        // Missing hours become empty, but missing frequencies keep the previous list.
        responseHours = data.model.hours ?: listOf()
        data.model.frequencies?.let {
            frequencies = it
        }

        /* Init */
        val title = data.texts["recurrent_debin_full_picker_title"]
        val minDateTimeStamp = data.model.configurations.minDateTimestamp ?: 0L
        val increaseDate = data.model.configurations.increaseDate ?: false
        // This must run before filterHours below, which relies on minDay, currentHour and
        // selectedDate being set here.
        initMinValues(minDateTimeStamp, increaseDate)

        val hours = filterHours(selectedDate = selectedDate?.time)
        // The saved hour is reused only if it survived filtering; otherwise the default hour
        // applies.
        val hour = hours.firstOrNull {
            it.value == RecurrencePreferences.selectedHour
        } ?: getDefaultHour(hours)

        // selectedHour is only assigned when a saved hour exists.
        RecurrencePreferences.selectedHour?.let {
            selectedHour = hour
        }
        RecurrencePreferences.frequencyType?.let {
            selectedFrequencyType = it
        }

        return FullPickerDebinFragmentDto(
            title = title,
            configurations = data.model.configurations,
            defaultFrequencyPosition = data.model.defaultFrequencyPosition,
            hours = hours,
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
        // onSuccess becomes true only if the block passed to a3.a runs, and saveData returns it.
        var onSuccess = false
        a3.a(selectedFrequencyType, datePicked, hour) { freqType: FrequencyType, date: Calendar, _: String ->
            val formattedDate = SimpleDateFormat("dd/MM/yyyy").format(date.time)
            RecurrencePreferences.frequencyType = freqType
            RecurrencePreferences.selectedDate = formattedDate
            RecurrencePreferences.selectedHour = hour
            // The end-of-month flag is written twice, once under the "is_end_of_month" key and
            // once through the property.
            RecurrencePreferences.putPreference(isEndOfMonth, "is_end_of_month")
            RecurrencePreferences.isEndOfMonth = isEndOfMonth
            onSuccess = true
        }
        return onSuccess
    }

    companion object {
        private const val MINUTES_LIMIT = 30
    }
}
