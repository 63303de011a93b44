/*
 * Renders one month of a date picker: a capitalized month title, a Monday-first row of short
 * weekday names and a grid of DayView cells placed by weekday column and week row. populate must
 * run first, because it stores the calendar and the first drawn day that getVisibleDayRange and
 * updateSelection rely on. A cell gets a click listener only when its matching DayDateDTO has a
 * non-empty amount, and a click passes that cell's calendar to selectableAction. updateSelection
 * later restyles the cells of this month that fall in a start–end range as single, range edge,
 * in-between or plain enabled.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.LinearLayout
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.credits_fe_money_advance_and.money_advance.MoneyAdvanceIds
import com.quanerex.android.credits_fe_money_advance_and.money_advance.MoneyAdvanceLayouts
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.models.DayDateDTO
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.utils.DateUtils.isSameDay
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.utils.DateUtils.isSameMonth
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.quanerex.android.credits.ui_components.components.utils.dpToPx

class MonthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INDEX
): LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Used as defStyleAttr when none is given; 0 means no default style attribute is applied.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this inflation,
     * attached to this view, happens before the findViewById calls below that need the inflated
     * children.
     */
    init {
        orientation = LinearLayout.VERTICAL
        LayoutInflater.from(context).inflate(MoneyAdvanceLayouts.credits_fe_money_advance_and_money_advance_month_view, this, true)
    }

    private val monthNameView: AndesTextView = findViewById(MoneyAdvanceIds.monthNameTextView)
    private val weekNamesGrid: GridLayout = findViewById(MoneyAdvanceIds.namesOfWeekDaysGridLayout)
    private val daysGrid: GridLayout = findViewById(MoneyAdvanceIds.daysGridLayout)
    /**
     * Set by populate. getStartingEmptySpaces and getVisibleDayRange read it, so calling
     * updateSelection before populate throws UninitializedPropertyAccessException.
     */
    lateinit var calendar : Calendar
    /**
     * Receives the calendar of a tapped enabled day and does nothing by default. It is read when
     * the click happens, so it can be assigned after populate.
     */
    var selectableAction: (Calendar) -> Unit = {}
    /**
     * Header column order, with index 0 as Monday, matching the column numbers from
     * getStartingEmptySpaces.
     */
    private val weekDayOrder = listOf(Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY)
    /**
     * First day number drawn by the last populate; child i of daysGrid is day firstDayOfMonth + i.
     */
    private var firstDayOfMonth: Int = 1

    // Column of the calendar's day of week in a grid whose weeks start on Monday
    private fun getStartingEmptySpaces(): Int {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Adding 5 and taking mod 7 maps Monday
        // 2 to 0, Wednesday 4 to 2 and Sunday 1 to 6.
        val mondayBasedIndex = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7
        return mondayBasedIndex
    }

    @Suppress("DuplicatedCode")
    private fun createCellLayoutParams(
        column: Int,
        row: Int,
        topMargin: Int,
        bottomMargin: Int
    ) = GridLayout.LayoutParams().apply {
        setMargins(0, topMargin, 0, bottomMargin)
        // A zero width plus a column weight of 1 makes GridLayout split the row width equally
        // among the seven columns.
        width = 0
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        columnSpec = GridLayout.spec(column, 1f)
        rowSpec = GridLayout.spec(row)
    }

    @Suppress("LongMethod")
    fun populate(calendar: Calendar, datesWithAmount: List<DayDateDTO>, start: Int?, end: Int?) {
        this.calendar = calendar
        // A null display name becomes empty, and the empty check keeps substring from failing.
        var month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG_FORMAT, Locale.getDefault()) ?: ""
        if (month.isNotEmpty()) {
            month = month.substring(0, 1).uppercase(Locale.ROOT) + month.substring(1)
        }
        monthNameView.text = month
        weekNamesGrid.removeAllViews()
        // DAY_OF_WEEK is set on a clone, so the caller's calendar, also stored in this.calendar,
        // is not moved.
        val initDate = calendar.clone() as Calendar
        weekDayOrder.forEachIndexed { index, weekDay ->
            initDate.set(Calendar.DAY_OF_WEEK, weekDay)
            val dayNameTextView =
                AndesTextView(context).apply {
                    gravity = Gravity.CENTER
                    layoutParams = createCellLayoutParams(index, 0, topMargin = dpToPx(12), bottomMargin = dpToPx(12))
                    // Short names are uppercased and stripped of dots before display.
                    text = initDate.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT_FORMAT,
                        Locale.getDefault()
                    )?.uppercase(Locale.ROOT)?.replace(".", "")
                    textSize = 10f
                    BannerRightImageUtils.applyTextColor(ColorTokenResolver, context, AndesColorTokens.andesColorTextSecondary, this)
                }
            weekNamesGrid.addView(dayNameTextView)
        }
        daysGrid.removeAllViews()
        val maxDaysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Null bounds default to the whole month. firstDayOfMonth keeps the lower bound for the
        // child-index lookups in updateSelection.
        val firstDay = start ?: 1
        val lastDay = end ?: maxDaysInMonth
        firstDayOfMonth = firstDay
        for (day in firstDay..lastDay) {
            // Day 1 lands in the column of the calendar's own weekday, so weeks line up with real
            // dates only when that calendar is on the month's first day. Example: a Wednesday
            // gives 2 empty spaces, so day 10 has offset 11, row 1 and column 4. When start is
            // over 1, rows above the first drawn day stay empty.
            val totalOffset = getStartingEmptySpaces() + (day - 1)
            val row = totalOffset / 7
            val column = totalOffset % 7
            // Matches on day of month only and takes the first DTO whose date formats to the same
            // number; the DTO's month and year are not compared.
            val availableDate = datesWithAmount.find { SimpleDateFormat("dd", Locale.getDefault()).format(it.date).toInt() == day }
            // A missing date or an empty amount leaves the day without a click listener.
            val isEnabled = availableDate?.amount?.isNotEmpty() ?: false
            val dayView = DayView(context
                , day
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.YEAR)
                , availableDate?.amount ?: "")
                .apply {
                    if (isEnabled) {
                        setOnClickListener {
                            // Inside apply, this is the DayView, so the callback gets the tapped
                            // day's calendar, not the month's.
                            selectableAction.invoke(this.calendar)
                        }
                    }
                    layoutParams = createCellLayoutParams(column, row, topMargin = dpToPx(12), bottomMargin = 0)
                }
            daysGrid.addView(dayView)
        }
    }

    // Days of this month that fall inside the range from startDate to endDate
    private fun getVisibleDayRange(
        startDate: Calendar,
        endDate: Calendar
    ): IntRange {
        // The cases are: the range lies within this month, the range ends here, the range starts
        // here, and this month falls strictly between the start and end months, which gives every
        // day; anything else is empty. Example: with a start of Jan 30 and an end of Mar 2,
        // February gives 1 to 28 or 29.
        return when {
            startDate.isSameMonth(endDate) && calendar.isSameMonth(startDate) ->
                IntRange(startDate.get(Calendar.DAY_OF_MONTH), endDate.get(Calendar.DAY_OF_MONTH))
            calendar.isSameMonth(endDate) && !calendar.isSameMonth(startDate) ->
                IntRange(1, endDate.get(Calendar.DAY_OF_MONTH))
            calendar.isSameMonth(startDate) && !calendar.isSameMonth(endDate) ->
                IntRange(startDate.get(Calendar.DAY_OF_MONTH), startDate.getActualMaximum(
                    Calendar.DAY_OF_MONTH))
            (calendar.get(Calendar.YEAR) < endDate.get(Calendar.YEAR)) ||
                    ((calendar.get(Calendar.YEAR) == endDate.get(Calendar.YEAR))
                            && (calendar.get(Calendar.MONTH) < endDate.get(Calendar.MONTH))) ->
                if ((calendar.get(Calendar.YEAR) > startDate.get(Calendar.YEAR)) ||
                    ((calendar.get(Calendar.YEAR) == startDate.get(Calendar.YEAR))
                            && (calendar.get(Calendar.MONTH) > startDate.get(Calendar.MONTH)))) {
                    IntRange(1,
                        calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                } else {
                    IntRange.EMPTY
                }
            else -> IntRange.EMPTY
        }
    }

    fun updateSelection(startDate: Calendar, endDate: Calendar) {
        val visibleRange = getVisibleDayRange(startDate, endDate)

        for (day in visibleRange) {
            // getChildAt returns null for an index past the drawn children, so days outside
            // populate's start and end are skipped by the safe calls.
            val dayView = (daysGrid.getChildAt(day - firstDayOfMonth) as? DayView)
            val isSingleDay = startDate.isSameDay(endDate)

            // Only days in the visible range are assigned, and cells outside it keep their
            // previous state. The in-between test compares year first, then DAY_OF_YEAR, both
            // strictly, so the endpoints are caught by the earlier branches.
            dayView?.state = when {
                isSingleDay && dayView.calendar.isSameDay(startDate) -> DayView.DayState.SELECTED
                !isSingleDay && dayView.calendar.isSameDay(startDate) -> DayView.DayState.SELECTED_RANGE_LEFT
                !isSingleDay && dayView.calendar.isSameDay(endDate) -> DayView.DayState.SELECTED_RANGE_RIGHT
                (dayView.calendar.get(Calendar.YEAR) > startDate.get(Calendar.YEAR) ||
                        (dayView.calendar.get(Calendar.YEAR) == startDate.get(Calendar.YEAR) &&
                                dayView.calendar.get(Calendar.DAY_OF_YEAR) >
                                startDate.get(Calendar.DAY_OF_YEAR))) &&
                        (dayView.calendar.get(Calendar.YEAR) < endDate.get(Calendar.YEAR) ||
                                (dayView.calendar.get(Calendar.YEAR) == endDate.get(Calendar.YEAR) &&
                                        dayView.calendar.get(Calendar.DAY_OF_YEAR) <
                                        endDate.get(Calendar.DAY_OF_YEAR))) -> DayView.DayState.BETWEEN_RANGE

                else -> DayView.DayState.ENABLED
            }
            dayView?.updateState()
        }
    }
}
