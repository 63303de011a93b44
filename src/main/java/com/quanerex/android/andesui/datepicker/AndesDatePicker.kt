package com.quanerex.android.andesui.datepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.CalendarView
import android.widget.LinearLayout
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.datepicker.startofweek.AndesDatePickerStartOfWeek
import java.util.Calendar

/**
 * The design system's date picker: a month calendar limited to [setupMinDate]..[setupMaxDate]
 * and an optional apply button. Picking a day tells the date listener at once, or when the apply
 * button is pressed while the button is shown.
 */
open class AndesDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val calendar = CalendarView(context)
    private val applyButton = AndesButton(context)
    private var listener: OnDateSelectedListener? = null
    private var picked: Calendar? = null
    private var buttonVisible = false

    /** First day of the week, as Calendar.SUNDAY .. Calendar.SATURDAY. */
    var startOfWeek: Int
        get() = calendar.firstDayOfWeek
        set(value) {
            calendar.firstDayOfWeek = value
        }

    fun setStartOfWeek(startOfWeek: AndesDatePickerStartOfWeek) {
        this.startOfWeek = startOfWeek.calendarDay
    }

    init {
        orientation = VERTICAL
        calendar.setOnDateChangeListener { _, year, month, day ->
            val date = Calendar.getInstance().apply { clear(); set(year, month, day) }
            picked = date
            if (!buttonVisible) listener?.onDateSelected(date)
        }
        addView(calendar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        applyButton.setOnClickListener { picked?.let { listener?.onDateSelected(it) } }
        applyButton.visibility = GONE
        addView(applyButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Earliest day that can be picked, in ms since the epoch. */
    fun setupMinDate(minDate: Long?) {
        if (minDate != null) calendar.minDate = minDate
    }

    /** Latest day that can be picked, in ms since the epoch. */
    fun setupMaxDate(maxDate: Long?) {
        if (maxDate != null) calendar.maxDate = maxDate
    }

    /** Shows the day [date] (ms since the epoch) as picked. */
    fun setupSelectedDate(date: Long) {
        calendar.date = date
        picked = Calendar.getInstance().apply { timeInMillis = date }
    }

    fun setDateListener(listener: OnDateSelectedListener?) {
        this.listener = listener
    }

    /** Shows the apply button; the date is then told only when it is pressed. */
    fun setupButtonVisibility(visible: Boolean) {
        buttonVisible = visible
        applyButton.visibility = if (visible) VISIBLE else GONE
    }

    fun setupButtonText(text: String?) {
        applyButton.text = text
    }

    companion object
}
