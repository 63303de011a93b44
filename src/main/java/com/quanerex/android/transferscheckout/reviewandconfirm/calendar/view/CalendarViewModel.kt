/*
 * Holds the state behind a date-picking screen and publishes what the screen should show through
 * calendarStatus. Callers first store query parameters and the flow, calendar and amount contexts,
 * then call initCalendar, which passes those stored values to the use case and maps the outcome to
 * a status. A chosen date is written back into the query parameters as encoded JSON, and
 * addQueryParamsToDeeplink appends the current map to a deeplink. isBlockedDate checks a chosen
 * date against the response's blocked date and may push a snackbar status.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.calendar.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.transferscheckout.commons.utils.toQueryParamJson
import com.google.android.gms.internal.mlkit_vision_common.Y3
import com.quanerex.android.transferscheckout.commons.utils.encodeQueryParam
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.transferscheckout.commons.data.AmountPickerContext
import com.quanerex.android.transferscheckout.commons.data.CalendarContext
import com.quanerex.android.transferscheckout.commons.data.FlowContext
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import com.quanerex.android.transferscheckout.commons.utils.Either
import com.quanerex.android.transferscheckout.commons.utils.QueryUtils
import com.quanerex.android.transferscheckout.commons.utils.extensions.formatIsoDate
import com.quanerex.android.transferscheckout.commons.utils.extensions.parseCalendar
import com.quanerex.android.transferscheckout.reviewandconfirm.calendar.entities.CalendarResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.calendar.status.CalendarStatus
import com.quanerex.android.transferscheckout.reviewandconfirm.calendar.useCase.CalendarUseCase
import java.util.Calendar
import kotlinx.coroutines.launch
import retrofit2.Response

class CalendarViewModel(
    private val calendarUseCase: CalendarUseCase = CalendarUseCase()
) : ViewModel() {

    /**
     * Only this class writes the status; observers get the read-only calendarStatus view.
     */
    private val _calendarStatus = MutableLiveData<CalendarStatus>()
    val calendarStatus: LiveData<CalendarStatus> = _calendarStatus
    val accessibilityUtils: QueryUtils = QueryUtils()

    /**
     * Replaced as a whole by saveQueryParams, so every update swaps in a new map rather than
     * mutating this one.
     */
    var queryParams: Map<String, String> = emptyMap()
    var queryFlowData: FlowContext? = null
    var queryCalendarData: CalendarContext? = null
    var amountPickerData: AmountPickerContext? = null

    fun saveQueryParams(queryParams: Map<String, String>) {
        this.queryParams = queryParams
    }

    fun saveFlowData(flowData: FlowContext?) {
        this.queryFlowData = flowData
    }

    fun saveCalendarData(dateSelected: CalendarContext?) {
        this.queryCalendarData = dateSelected
    }

    fun saveDateInQueryParams(
        selectedDate: Calendar,
    ) {
        // Adding to a copy keeps the earlier entries and overwrites any previous "calendar" key.
        // The value is the ISO-formatted date wrapped in a CalendarContext holding only the date,
        // turned into JSON, then encoded.
        saveQueryParams(
            queryParams + ("calendar" to selectedDate
                .formatIsoDate()
                .let { encodeQueryParam(toQueryParamJson(CalendarContext(date = it))) })
        )
    }

    fun saveAmountPickerData(amountPickerContext: AmountPickerContext)
    {
        amountPickerData = amountPickerContext
    }

    /**
     * Uses whatever map was saved most recently, so call it after the date has been stored.
     */
    fun addQueryParamsToDeeplink(deeplink: String): String =
        accessibilityUtils.buildQueryString(
            deeplink,
            queryParams
        )

    fun initCalendar()
    {
        viewModelScope.launch {
            // Idle is published before the request starts, so observers see a reset while the call
            // runs.
            _calendarStatus.value = CalendarStatus.Idle
            // Every argument comes from the stored contexts and is null if the matching save
            // method was not called first.
            when (val result = calendarUseCase.execute(
                    queryCalendarData?.date,
                    queryFlowData?.flowId,
                    queryFlowData?.journeyId,
                    queryFlowData?.from,
                    amountPickerData?.amount,
                    queryCalendarData?.excludedDays,
                    queryCalendarData?.showNightScheduleAlert,
                    queryCalendarData?.frequency
            )) {
                is Either.Right -> {
                    // A redirect deeplink in the body takes precedence over showing the calendar.
                    if ((result.right as Response<ApiResponse?>).body()?.redirectDeeplink != null) {
                        _calendarStatus.value =
                            CalendarStatus.Redirect2((result.right as Response<ApiResponse?>).body()?.redirectDeeplink!!)
                    } else {
                        _calendarStatus.value =
                            (result.right as Response<ApiResponse?>).body()?.let { CalendarStatus.Ready(it) }
                    }
                }
                is Either.Left -> {
                    // Any failure from the use case is reported as a network error.
                    _calendarStatus.value =
                        CalendarStatus.NetworkError(result.left as Exception)
                }
            }
        }

    }

    fun isBlockedDate(selectedDate: Calendar, message: CalendarResponse.Message?): Boolean {

        // Only the day of year and the year are compared, so the time of day on selectedDate is
        // ignored. A null message, a missing field or a date that does not parse as yyyy-MM-dd
        // gives false.
        val blocked = message?.nightScheduling?.rules?.blockedDate.parseCalendar("yyyy-MM-dd")?.let {
            (selectedDate[Calendar.DAY_OF_YEAR] == it[Calendar.DAY_OF_YEAR] && selectedDate[Calendar.YEAR] == it[Calendar.YEAR])
        } ?: false

        // A blocked date without snackbar text still returns true, just without any message.
        if (blocked) {
            message?.nightScheduling?.snackbar?.text?.let { text ->
                Y3.b(text) {
                    showSnackBar(
                        it,
                        message.nightScheduling.snackbar.type
                    )
                }
            }
        }

        return blocked

    }

    /**
     * A null type falls back to the "NEUTRAL" name. The status is set inside viewModelScope, so it
     * runs on that scope's main dispatcher.
     */
    private fun showSnackBar(text: String, type: String?) = viewModelScope.launch {
        _calendarStatus.value = CalendarStatus.ShowSnackBar(
            text, AndesSnackbarType.a(type ?: "NEUTRAL")
        )
    }

}
