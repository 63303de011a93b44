/*
 * Turns a calendar API model's min and max date strings into epoch millis through the injected
 * SimpleDateFormat and picks the initial selected date. Both extensions are declared inside the
 * class, so callers can only reach them in the mapper's scope, for example inside with(mapper).
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.commons.mapper

import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.commons.CalendarConfigurationsApiModel
import com.mercadopago.android.moneyin.v2.domi.presentation.commons.exception.InvalidCalendarConfigurationsException
import com.mercadopago.android.moneyin.v2.domi.presentation.commons.model.CalendarConfigurationsAttrs
import java.text.SimpleDateFormat

class CalendarConfigurationsMapper(private val simpleDateFormat: SimpleDateFormat) {
    fun CalendarConfigurationsApiModel.toAttrs(defaultSelectedDate: Long?): CalendarConfigurationsAttrs {
        // Min is parsed before max, so when both are bad the failure comes from min.
        val min = minDate.parseToMillis()
        val max = maxDate.parseToMillis()
        // A missing or too early selected date falls back to the minimum date
        val initial = when {
            defaultSelectedDate == null -> min
            // Example: with min 1000, a selection of 500 becomes 1000 and a selection of 1500
            // stays 1500.
            defaultSelectedDate < min -> min
            else -> defaultSelectedDate
        }

        return CalendarConfigurationsAttrs(min, max, initial)
    }

    fun String?.parseToMillis(): Long {
        if (isNullOrBlank()) throw InvalidCalendarConfigurationsException()

        return try {
            // Every failure ends here as a new InvalidCalendarConfigurationsException with no
            // cause: a blank input, a parse error or a null result. The catch also rewraps the
            // exception thrown on this line.
            simpleDateFormat.parse(this)?.time ?: throw InvalidCalendarConfigurationsException()
        } catch (throwable: Throwable) {
            throw InvalidCalendarConfigurationsException()
        }
    }
}
