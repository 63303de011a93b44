/*
 * Shows one MonthView per month item in a RecyclerView and keeps a selection of one or two days
 * that is shared across all months. Each bind fills the month view, routes its day taps to
 * updateSelection and re-applies the current selection. Bound holders are tracked by position, so
 * a tap can redraw the range on every month on screen. After each notifying tap, the sorted
 * selection is passed to the constructor's callback.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credits_fe_money_advance_and.money_advance.MoneyAdvanceLayouts
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.models.DayDateDTO
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.utils.CalendarUtils
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.utils.DatePickerUtils
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.view.DayView
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.view.MonthView
import java.util.Calendar

class MonthAdapter(
    private val onDateSelectionListener: (List<Calendar>) -> Unit = {}
) : ListAdapter<MonthAdapter.MonthData, MonthAdapter.MonthViewHolder>(DIFF_CALLBACK) {

    // Holds at most two days in tap order, because updateSelection moves the count through 0 to 1,
    // then 1 to 2 or 0, then 2 to 1.
    private val selectedDates = mutableListOf<Calendar>()
    // Maps adapter position to the holder currently bound there, so selection changes can reach
    // every visible month; onViewRecycled removes entries.
    private val holderByPosition = mutableMapOf<Int, MonthViewHolder>()

    data class MonthData(
        val monthCalendar: Calendar,
        val datesWithAmount: List<DayDateDTO>,
        val displayConfig: DatePickerUtils.MonthDisplayConfig? = null
    )

    inner class MonthViewHolder(val monthView: MonthView) : RecyclerView.ViewHolder(monthView) {

        // With fromScratch it calls highlight() on each DayView in the grid for the days that
        // getVisibleDayRange returns, and skips indexes outside the grid. Otherwise it hands the
        // range to the MonthView.
        fun highlightRange(start: Calendar?, end: Calendar?, fromScratch: Boolean) {
            if (fromScratch && start != null && end != null) {
                for (day in monthView.getVisibleDayRange(start, end)) {
                    // Turns a day number into a grid child index, so if firstDayOfMonth is 3, day
                    // 5 maps to child 2.
                    val dayNumberIndex = day - monthView.firstDayOfMonth
                    (monthView.daysGrid.takeIf { dayNumberIndex in 0 until it.childCount }?.getChildAt(
                        dayNumberIndex
                    ) as? DayView)?.highlight()
                }
            } else if (start != null && end != null) {
                monthView.updateSelection(start, end)
            }
        }
    }

    // Example: tap the 10th and the list is [10]; tap the 14th and it is [10, 14], with 10–14
    // drawn; tap the 20th and 10–14 is redrawn from scratch before the list becomes [20]; tap the
    // 20th again and the list empties.
    private fun updateSelection(date: Calendar, notify: Boolean) {
        when (selectedDates.size) {
            0 -> selectDate(date)
            1 -> {
                // The list has one entry here, so this checks whether the same day was tapped
                // twice.
                if (selectedDates.any { CalendarUtils.isSameDay(it, date) }) {
                    val reserved = selectedDates.first()
                    holderByPosition.values.forEach { holder ->
                        holder.highlightRange(reserved, reserved, true)
                    }
                    selectedDates.clear()
                } else {
                    selectedDates.add(date)
                    val sorted = CalendarUtils.sortCalendars(selectedDates)
                    holderByPosition.values.forEach { holder ->
                        holder.highlightRange(sorted.first(), sorted.last(), false)
                    }
                }
            }

            else -> {
                val sorted = CalendarUtils.sortCalendars(selectedDates)
                holderByPosition.values.forEach { holder ->
                    holder.highlightRange(sorted.first(), sorted.last(), true)
                }
                selectedDates.clear()
                selectDate(date)
            }
        }
        if (notify) {
            val finalSelected = CalendarUtils.sortCalendars(selectedDates)
            onDateSelectionListener(finalSelected)
        }
    }

    private fun selectDate(date: Calendar) {
        selectedDates.add(date)
        holderByPosition.values.forEach { holder ->
            holder.highlightRange(date, date, false)
        }
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        holderByPosition[position] = holder

        val item = getItem(position)
        val config = item.displayConfig
        val startDay = config?.startDay
        val endDay = config?.endDay
        val monthCal = item.monthCalendar
        val dates = item.datesWithAmount

        val dayView = holder.monthView
        dayView.populate(monthCal, dates, startDay, endDay)
        // MonthView calls this with the tapped date and a flag that decides whether the callback
        // fires.
        dayView.setSelectableAction(::updateSelection)

        // Re-applies the selection after populate, so a month bound after a tap still shows the
        // range or single day.
        if (selectedDates.isNotEmpty()) {
            val sortedDates = CalendarUtils.sortCalendars(selectedDates)
            val startRange = sortedDates.first()
            val endRange = if (sortedDates.size > 1) sortedDates.last() else startRange
            holder.highlightRange(startRange, endRange, false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        return MonthViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(MoneyAdvanceLayouts.credits_fe_money_advance_and_money_advance_item_month, parent, false) as MonthView
        )
    }

    override fun onViewRecycled(holder: MonthViewHolder) {
        super.onViewRecycled(holder)

        // The map is keyed by position, so the holder's entry is found by a linear search over its
        // values.
        val position = holderByPosition.entries.firstOrNull { it.value == holder }?.key
        position?.let {
            holderByPosition.remove(it)
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MonthData>() {
            override fun areItemsTheSame(oldItem: MonthData, newItem: MonthData): Boolean {
                // Items count as the same month when month and year match, whatever the day or
                // time.
                return oldItem.monthCalendar.get(Calendar.MONTH) == newItem.monthCalendar.get(Calendar.MONTH) &&
                        oldItem.monthCalendar.get(Calendar.YEAR) == newItem.monthCalendar.get(Calendar.YEAR)
            }

            override fun areContentsTheSame(oldItem: MonthData, newItem: MonthData): Boolean {
                // Relies on data class equality across the Calendar, the day list and the display
                // config.
                return oldItem == newItem
            }
        }
    }
}
