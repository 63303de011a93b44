package com.quanerex.android.andesui.datepicker2

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.databinding.MonthSelectorBinding
import com.quanerex.android.andesui.datepicker.OnDateSelectedListener
import com.quanerex.android.andesui.datepicker2.sectioncalendar.AndesDatePickerCalendarSelector
import com.quanerex.android.andesui.datepicker2.startofweek.AndesDatePickerStartOfWeek
import com.quanerex.android.andesui.datepicker2.util.CalendarListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The design system's date picker with a month selector: the shown month's name between previous
 * and next arrows, the week days, and the days of the month, limited to [fromDate]..[toDate].
 * Tapping the month's name switches to the months of the year (and back). Tapping a day tells the
 * day click listener at once; the date listener is told at once too, or when the apply button is
 * pressed while the button is shown.
 */
open class AndesDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    @Suppress("UNCHECKED_CAST")
    internal val binding: MonthSelectorBinding by lazy(AndesDatePickerInitializer(this, 0) as () -> MonthSelectorBinding)

    @Suppress("UNCHECKED_CAST")
    private val dayAdapter: DayAdapter by lazy(AndesDatePickerInitializer(this, 1) as () -> DayAdapter)

    private val monthAdapter = MonthAdapter()
    private val applyButton = AndesButton(context)
    private val clearButton = AndesButton(context)

    /** First day of the shown month, at midnight. */
    private val shownMonth: Calendar = startOfDay(Calendar.getInstance()).apply { set(Calendar.DAY_OF_MONTH, 1) }
    private var picked: Calendar? = null
    private var selector = AndesDatePickerCalendarSelector.DAY
    private var firstDayOfWeek = Calendar.getInstance().firstDayOfWeek
    private var dayClickListener: CalendarListener? = null
    private var dateListener: OnDateSelectedListener? = null
    private var buttonVisible = false

    /** Earliest day that can be picked, in ms since the epoch; null for no limit. */
    var fromDate: Long? = null
        set(value) {
            field = value
            refresh()
        }

    /** Latest day that can be picked, in ms since the epoch; null for no limit. */
    var toDate: Long? = null
        set(value) {
            field = value
            refresh()
        }

    /** A day (ms since the epoch) of the month to show; null keeps the month shown. */
    var currentDate: Long? = null
        set(value) {
            field = value
            if (value != null) showMonthOf(value)
        }

    /** The picked day in ms since the epoch, or null; setting it also shows its month. */
    @set:JvmName("setSelectedDateValue")
    var selectedDate: Long?
        get() = picked?.timeInMillis
        set(value) {
            picked = value?.let { startOfDay(Calendar.getInstance().apply { timeInMillis = it }) }
            if (value != null) showMonthOf(value) else refresh()
        }

    /** First day of the week, as Calendar.SUNDAY .. Calendar.SATURDAY; null keeps the locale's. */
    var startOfWeek: Int?
        get() = firstDayOfWeek
        set(value) {
            firstDayOfWeek = value ?: Calendar.getInstance().firstDayOfWeek
            refresh()
        }

    init {
        orientation = VERTICAL
        binding.prevMonthButton.setOnClickListener(AndesDatePickerClickListener(this, 0))
        binding.nextMonthButton.setOnClickListener(AndesDatePickerClickListener(this, 1))
        binding.monthYearText.setOnClickListener(AndesDatePickerClickListener(this, 2))
        binding.monthSelectorIcon.setOnClickListener(AndesDatePickerClickListener(this, 2))
        binding.calendarMonthsList.layoutManager = GridLayoutManager(context, DAYS_IN_WEEK)
        binding.calendarMonthsList.adapter = dayAdapter
        binding.gridMonthsList.layoutManager = GridLayoutManager(context, MONTH_COLUMNS)
        binding.gridMonthsList.adapter = monthAdapter
        val primaryClick = AndesDatePickerViewFunction(this, 0)
        val secondaryClick = AndesDatePickerViewFunction(this, 1)
        applyButton.setOnClickListener { primaryClick.invoke(it) }
        clearButton.setOnClickListener { secondaryClick.invoke(it) }
        applyButton.visibility = GONE
        clearButton.visibility = GONE
        addView(applyButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(clearButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        refresh()
    }

    fun setupMinDate(minDate: Long?) {
        fromDate = minDate
    }

    fun setupMaxDate(maxDate: Long?) {
        toDate = maxDate
    }

    fun setMinDate(minDate: Long?) = setupMinDate(minDate)

    fun setMaxDate(maxDate: Long?) = setupMaxDate(maxDate)

    /** Shows the day [date] (ms since the epoch) as picked, or clears the pick when null. */
    fun setSelectedDate(date: Long?) {
        selectedDate = date
    }

    fun setupSelectedDate(date: Long) = setSelectedDate(date)

    fun setupDefaultDate(date: Long) = setSelectedDate(date)

    fun setStartOfWeek(startOfWeek: AndesDatePickerStartOfWeek) {
        this.startOfWeek = startOfWeek.calendarDay
    }

    /** Told with the day each time one is tapped. */
    fun setOnDayClickListener(listener: CalendarListener?) {
        dayClickListener = listener
    }

    /** Told with the picked day: at once, or on the apply button while it is shown. */
    fun setDateListener(listener: OnDateSelectedListener?) {
        dateListener = listener
    }

    fun setListener(listener: OnDateSelectedListener?) = setDateListener(listener)

    /** Shows the apply and clear buttons; the date listener is then told only on apply. */
    fun setupButtonVisibility(visible: Boolean) {
        buttonVisible = visible
        applyButton.visibility = if (visible) VISIBLE else GONE
        clearButton.visibility = if (visible) VISIBLE else GONE
    }

    fun setupButtonText(text: String?) {
        applyButton.text = text
    }

    fun setupSecondaryButtonText(text: String?) {
        clearButton.text = text
    }

    private fun showMonthOf(millis: Long) {
        val day = Calendar.getInstance().apply { timeInMillis = millis }
        shownMonth.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), 1)
        refresh()
    }

    private fun moveShown(step: Int) {
        if (selector == AndesDatePickerCalendarSelector.DAY) {
            shownMonth.add(Calendar.MONTH, step)
        } else {
            shownMonth.add(Calendar.YEAR, step)
        }
        refresh()
    }

    private fun onDayPicked(day: Calendar) {
        picked = day
        refresh()
        dayClickListener?.onCalendarChanged(day.clone() as Calendar)
        if (!buttonVisible) dateListener?.onDateSelected(day.clone() as Calendar)
    }

    private fun onMonthPicked(month: Int) {
        shownMonth.set(Calendar.MONTH, month)
        selector = AndesDatePickerCalendarSelector.DAY
        refresh()
    }

    /** Redraws the title, the week days and the section that [selector] shows. */
    private fun refresh() {
        val dayMode = selector == AndesDatePickerCalendarSelector.DAY
        val pattern = if (dayMode) "MMMM yyyy" else "yyyy"
        binding.monthYearText.text = SimpleDateFormat(pattern, Locale.getDefault()).format(shownMonth.time)
            .replaceFirstChar { it.titlecase(Locale.getDefault()) }
        binding.weekDays.visibility = if (dayMode) VISIBLE else GONE
        binding.calendarMonthsList.visibility = if (dayMode) VISIBLE else GONE
        binding.gridMonthsList.visibility = if (dayMode) GONE else VISIBLE
        binding.prevMonthButton.isEnabled = canShow(-1)
        binding.nextMonthButton.isEnabled = canShow(1)
        binding.prevMonthButton.alpha = if (binding.prevMonthButton.isEnabled) 1f else DISABLED_ALPHA
        binding.nextMonthButton.alpha = if (binding.nextMonthButton.isEnabled) 1f else DISABLED_ALPHA
        fillWeekDays()
        dayAdapter.notifyDataSetChanged()
        monthAdapter.notifyDataSetChanged()
    }

    /** Whether the month (or year) [step] away from the shown one has a day in the limits. */
    private fun canShow(step: Int): Boolean {
        val field = if (selector == AndesDatePickerCalendarSelector.DAY) Calendar.MONTH else Calendar.YEAR
        val first = (shownMonth.clone() as Calendar).apply {
            add(field, step)
            if (field == Calendar.YEAR) set(Calendar.MONTH, Calendar.JANUARY)
        }
        val last = (first.clone() as Calendar).apply {
            add(field, 1)
            add(Calendar.DAY_OF_MONTH, -1)
        }
        val min = fromDate?.let { startOfDay(Calendar.getInstance().apply { timeInMillis = it }).timeInMillis }
        return (min == null || last.timeInMillis >= min) && (toDate == null || first.timeInMillis <= toDate!!)
    }

    private fun fillWeekDays() {
        val days = binding.weekDays
        days.removeAllViews()
        val names = SimpleDateFormat("EEEEE", Locale.getDefault())
        val day = Calendar.getInstance().apply { set(Calendar.DAY_OF_WEEK, firstDayOfWeek) }
        repeat(DAYS_IN_WEEK) {
            days.addView(cell(names.format(day.time).uppercase(Locale.getDefault())).apply {
                setTextColor(ContextCompat.getColor(context, R.color.andes_gray_450))
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    private fun isInLimits(day: Calendar): Boolean {
        val min = fromDate?.let { startOfDay(Calendar.getInstance().apply { timeInMillis = it }).timeInMillis }
        return (min == null || day.timeInMillis >= min) && (toDate == null || day.timeInMillis <= toDate!!)
    }

    private fun cell(text: String): TextView = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        val pad = (CELL_PADDING_DP * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
    }

    /** Blank cells up to the first day's week day, then the days of the shown month. */
    internal inner class DayAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private fun offset(): Int = (shownMonth.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + DAYS_IN_WEEK) % DAYS_IN_WEEK

        override fun getItemCount(): Int = offset() + shownMonth.getActualMaximum(Calendar.DAY_OF_MONTH)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(cell("").apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView as TextView
            val dayOfMonth = position - offset() + 1
            view.setOnClickListener(null)
            view.background = null
            view.typeface = Typeface.DEFAULT
            if (dayOfMonth < 1) {
                view.text = ""
                return
            }
            val day = (shownMonth.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, dayOfMonth) }
            view.text = dayOfMonth.toString()
            val enabled = isInLimits(day)
            val selected = picked?.let { it.timeInMillis == day.timeInMillis } == true
            view.setTextColor(
                ContextCompat.getColor(
                    context,
                    when {
                        selected -> R.color.andes_white
                        enabled -> R.color.andes_gray_900
                        else -> R.color.andes_gray_250
                    }
                )
            )
            if (selected) {
                view.typeface = Typeface.DEFAULT_BOLD
                view.background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(ContextCompat.getColor(context, R.color.andes_accent_color))
                }
            }
            if (enabled) view.setOnClickListener { onDayPicked(day) }
        }
    }

    /** The twelve months of the shown year; a month with no day in the limits can't be picked. */
    private inner class MonthAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = MONTHS_IN_YEAR

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(cell("").apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView as TextView
            val first = (shownMonth.clone() as Calendar).apply { set(Calendar.MONTH, position) }
            val last = (first.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) }
            view.text = SimpleDateFormat("MMM", Locale.getDefault()).format(first.time)
                .replaceFirstChar { it.titlecase(Locale.getDefault()) }
            val enabled = isInLimits(first) || isInLimits(last)
            val current = position == shownMonth.get(Calendar.MONTH)
            view.typeface = if (current) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            view.setTextColor(ContextCompat.getColor(context, if (enabled) R.color.andes_gray_900 else R.color.andes_gray_250))
            view.setOnClickListener(if (enabled) View.OnClickListener { onMonthPicked(position) } else null)
        }
    }

    companion object {
        private const val DAYS_IN_WEEK = 7
        private const val MONTHS_IN_YEAR = 12
        private const val MONTH_COLUMNS = 3
        private const val CELL_PADDING_DP = 10
        private const val DISABLED_ALPHA = 0.3f

        private fun startOfDay(day: Calendar): Calendar = day.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        /** Shows the previous month (or year, in the month list). */
        @JvmStatic
        fun onPreviousClick(picker: AndesDatePicker) = picker.moveShown(-1)

        /** Shows the next month (or year, in the month list). */
        @JvmStatic
        fun onNextClick(picker: AndesDatePicker) = picker.moveShown(1)

        /** Switches between the days of the month and the months of the year. */
        @JvmStatic
        fun onSelectorClick(picker: AndesDatePicker) {
            picker.selector = when (picker.selector) {
                AndesDatePickerCalendarSelector.DAY -> AndesDatePickerCalendarSelector.MONTH
                AndesDatePickerCalendarSelector.MONTH, AndesDatePickerCalendarSelector.YEAR -> AndesDatePickerCalendarSelector.DAY
            }
            picker.refresh()
        }

        /** The days section, made when the picker first needs it. */
        @JvmStatic
        fun createLazyComponent(picker: AndesDatePicker): Any = picker.DayAdapter()

        /**
         * Apply: tells the date listener the picked day, if there is one. Returns Unit as an
         * object, since the button's click function hands the result on.
         */
        @JvmStatic
        fun onPrimaryButtonClick(picker: AndesDatePicker, view: View?): Any {
            picker.picked?.let { picker.dateListener?.onDateSelected(it.clone() as Calendar) }
            return Unit
        }

        /** Clear: drops the picked day. Returns Unit as an object, like the apply click. */
        @JvmStatic
        fun onSecondaryButtonClick(picker: AndesDatePicker, view: View?): Any {
            picker.picked = null
            picker.refresh()
            return Unit
        }
    }
}
