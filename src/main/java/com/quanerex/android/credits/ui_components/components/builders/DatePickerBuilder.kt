/*
 * Configures an AndesDatePicker from optional settings kept in public mutable fields, which can be
 * set directly or through the chainable with* methods that return this builder. buildWith applies
 * layout, date bounds, background, padding and week start. It then installs a listener that
 * reports an applied date first to notificationDate and then to event.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import android.widget.LinearLayout
import com.quanerex.android.andesui.datepicker.AndesDatePicker
import com.quanerex.android.andesui.datepicker.startofweek.AndesDatePickerStartOfWeek
import com.quanerex.android.credits.ui_components.components.utils.checkFormatDate
import com.quanerex.android.credits.ui_components.components.utils.setupBackgroundColor
import com.quanerex.android.credits.ui_components.components.utils.extensions.andes.isWithPadding
import com.quanerex.android.credits.ui_components.components.utils.toDate
import java.util.Calendar
import java.util.Date

/**
 * Class responsible for building an AndesDatePicker.
 */
class DatePickerBuilder {

    var backgroundColor: String? = null
    var maxDate: String? = null
    var minDate: String? = null
    var notificationDate: ((Date) -> Unit)? = null
    var event: (() -> Unit)? = null
    var withPadding: Boolean? = false
    var startOnSunday: Boolean? = false

    /**
     * Creates a new picker for the context and configures it through the view overload.
     */
    fun buildWith(context: Context): AndesDatePicker {
        return buildWith(AndesDatePicker(context))
    }

    fun withBackgroundColor(
        backgroundColor: String?
    ) = this.also { it.backgroundColor = backgroundColor }

    fun withEvent(
        event: () -> Unit
    ) = this.also { it.event = event }

    fun withMaxDate(
        maxDate: String?
    ) = this.also { it.maxDate = maxDate }

    fun withMinDate(
        minDate: String?
    ) = this.also { it.minDate = minDate }

    fun withNotificationDate(
        event: (Date) -> Unit
    ) = this.also { it.notificationDate = event }

    fun withPadding(
        withPadding: Boolean?
    ) = this.also { it.withPadding = withPadding }

    fun withStartOnSunday(
        startOnSunday: Boolean?
    ) = this.also { it.startOnSunday = startOnSunday }

    fun buildWith(view: AndesDatePicker): AndesDatePicker = view.apply {
        // Existing layout params are kept; full width and wrapped height are set only on a picker
        // that has none.
        if (layoutParams == null) layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // A bound is applied only if the string passes checkFormatDate for dd/MM/yyyy and toDate
        // yields a date. Null, malformed or unparsable input leaves the picker's minimum
        // untouched. The bound is passed as epoch milliseconds from Date.time.
        minDate?.let { minDate ->
            if (checkFormatDate(minDate, FORMAT_DATE)) {
                minDate.toDate(FORMAT_DATE)?.let { dateVal -> setupMinDate(dateVal.time) }
            }
        }
        // Same rule as the minimum: only a well-formed, parsable string sets the maximum.
        maxDate?.let { maxDate ->
            if (checkFormatDate(maxDate, FORMAT_DATE)) {
                maxDate.toDate(FORMAT_DATE)?.let { dateVal -> setupMaxDate(dateVal.time) }
            }
        }

        setupBackgroundColor(view, backgroundColor)

        withPadding?.let { isWithPadding(it) }

        // Null and false both select MONDAY; only true selects SUNDAY.
        setStartOfWeek(if (startOnSunday == true)
            AndesDatePickerStartOfWeek.SUNDAY else AndesDatePickerStartOfWeek.MONDAY)

        setDateListener(object : com.quanerex.android.andesui.datepicker.b {
                // The date callback gets the Calendar as a Date and runs before the argument-free
                // event; a null callback is skipped.
                override fun onDateApply(date: Calendar) {
                    notificationDate?.invoke(date.time)
                    event?.invoke()
                }
            }
        )
    }

    companion object {
        private const val FORMAT_DATE = "dd/MM/yyyy"
    }
}
