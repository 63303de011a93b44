/*
 * Custom ConstraintLayout that inflates the calendar layout, lists one MonthAdapter item per month
 * in a vertical RecyclerView, and drives a SummaryView below it. setDates parses the incoming
 * dd/MM/yyyy strings and groups them by distinct month. For each month it picks the first day to
 * display, and only the first month may start earlier than day 1. The adapter's selectedDates
 * holds the selection, and setSelectedDays, setSummaryData and the summary button all read it from
 * there.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credits_fe_money_advance_and.money_advance.MoneyAdvanceIds
import com.quanerex.android.credits_fe_money_advance_and.money_advance.MoneyAdvanceLayouts
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.dtos.CreditsDayAndAmountDTO
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.MonthAndYear
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.adapter.MonthAdapter
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.adapter.MonthAdapter.MonthData
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.models.DayDateDTO
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.models.MoneyAdvanceSimulation
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.utils.CalendarUtils.isSameDay
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.utils.CalendarUtils.sortCalendars
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.utils.DatePickerUtils
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.utils.DatePickerUtils.MonthDisplayConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CreditsDatePickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val summaryView: SummaryView
    private val adapter: MonthAdapter

    /**
     * Parsed dates from the last non-empty setDates call, used both to find the first month's
     * earliest day and to fill each month's datesInMonth.
     */
    private var dayDates: List<DayDateDTO> = emptyList()
    internal var snackBarTextTotalAdvance: String? = null
    /**
     * A no-op until setEventOnSelectedDay replaces it; internal visibility lets other code in the
     * module invoke it.
     */
    internal var eventOnSelectedDay: (List<Calendar>) -> Unit = {}
    internal var eventOnExit: () -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(
            MoneyAdvanceLayouts.credits_fe_money_advance_and_money_advance_calendar_view, this, true
        )

        val recyclerView = findViewById<RecyclerView>(MoneyAdvanceIds.recyclerView)
        summaryView = findViewById(MoneyAdvanceIds.summaryView)
        // The adapter is created once with a handler tied to this view; later setDates calls only
        // resubmit its list.
        adapter = MonthAdapter(DatesSelectionHandler(this))

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Runs on every detach, so a view that is re-attached and detached again fires the exit
        // callback again.
        eventOnExit()
    }

    fun setDates(dates: List<CreditsDayAndAmountDTO>) {
        // An empty list returns early, leaving the previous months and dayDates in place rather
        // than clearing them.
        if (dates.isEmpty()) return

        // Input must be dd/MM/yyyy: parse throws ParseException otherwise, and each parsed Date is
        // midnight in the default time zone.
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        dayDates = dates.map {
            DayDateDTO(format.parse(it.date), it.amount)
        }

        // distinct keeps first-seen order, so months follow the input order; months[0] is the
        // earliest month only when the input is chronological.
        val months = dayDates.map { dayDate ->
            val cal = Calendar.getInstance()
            cal.time = dayDate.date
            MonthAndYear(cal[Calendar.MONTH], cal[Calendar.YEAR])
        }.distinct()

        // Calculate config per month
        val monthConfig = when (months.size) {
            // A single month is shown from day 1.
            1 -> mapOf(months.first() to MonthDisplayConfig(1, null))
            2 -> {
                // With two months, the first starts on the Monday of its earliest date's week,
                // e.g. earliest 17/06/2026 (Wednesday) gives 15, while the second starts on day 1.
                val cfg1 = DatePickerUtils.firstDayInMonth(months[0], dayDates)

                mapOf(
                    months[0] to MonthDisplayConfig(DatePickerUtils.previousWeekStart(cfg1, months[0]), null),
                    months[1] to MonthDisplayConfig(1, null)
                )
            }
            else -> {
                val firstDay = DatePickerUtils.firstDayInMonth(months[0], dayDates)
                val firstDayCal = Calendar.getInstance().apply {
                    set(Calendar.YEAR, months[0].year)
                    set(Calendar.MONTH, months[0].month)
                    set(Calendar.DAY_OF_MONTH, firstDay)
                }
                // With three or more months, the start begins at the same Monday but can move one
                // more week back below.
                var cfg1 = DatePickerUtils.previousWeekStart(firstDay, months[0])
                // Less than a week left in the month: start one week earlier
                if (firstDayCal.getActualMaximum(Calendar.DAY_OF_MONTH) - firstDayCal[Calendar.DAY_OF_MONTH] < 7) {
                    // Example: first date 27/05/2026 (Wednesday) in a 31-day month leaves 31 - 27
                    // = 4 < 7, so the start moves from Monday 25 to 18; the result is clamped so
                    // it never drops below 1.
                    cfg1 = maxOf(1, cfg1 - 7)
                }
                mutableMapOf<MonthAndYear, MonthDisplayConfig>(months.first() to MonthDisplayConfig(cfg1, null)).apply {
                    // Each month after the first starts on day 1.
                    months.drop(1).forEach { put(it, MonthDisplayConfig(1, null)) }
                }
            }
        }

        // One MonthData per month in months order; monthCalendar is day 1 of that month at the
        // current time of day, and datesInMonth keeps dayDates order.
        adapter.submitList(
            months.map { month ->
                MonthData(
                    monthCalendar = Calendar.getInstance().apply {
                        set(Calendar.MONTH, month.month)
                        set(Calendar.YEAR, month.year)
                        set(Calendar.DAY_OF_MONTH, 1)
                    },
                    datesInMonth = dayDates.filter {
                        val cal = Calendar.getInstance().apply { time = it.date }
                        cal[Calendar.MONTH] == month.month && cal[Calendar.YEAR] == month.year
                    },
                    displayConfig = monthConfig[month]
                )
            }
        )
    }

    fun setEventOnExit(eventOnExit: () -> Unit) {
        this.eventOnExit = eventOnExit
    }

    fun setEventOnSelectedDay(eventOnSelectedDay: (List<Calendar>) -> Unit) {
        this.eventOnSelectedDay = eventOnSelectedDay
    }

    fun setSelectedDays(confirmedDates: List<Calendar>, paintConfirmedDates: Boolean) {
        // Confirmed dates are applied only when painting is requested and the adapter has no
        // selection yet, so this call never replaces an existing selection. Only the first and
        // last entries are used, as the ends of a range; entries in between are ignored.
        if (adapter.selectedDates.isEmpty() && confirmedDates.isNotEmpty() && paintConfirmedDates) {
            val firstDate = confirmedDates.first()
            val lastDate = confirmedDates.last()

            // When first and last fall on the same day, updateSelection is called once so that one
            // day is not passed twice.
            if (firstDate.isSameDay(lastDate)) {
                adapter.updateSelection(firstDate, false)
            } else {
                adapter.updateSelection(firstDate, false)
                adapter.updateSelection(lastDate, false)
            }
        }
    }

    fun setSnackBarTextTotalAdvance(snackBarTextTotalAdvance: String) {
        this.snackBarTextTotalAdvance = snackBarTextTotalAdvance
    }

    fun setSummaryBottomText(summaryBottomText: String) {
        summaryView.setSummaryButtonText(summaryBottomText)
    }

    fun setSummaryButtonEvent(summaryButtonEvent: (List<Calendar>) -> Unit) {
        // The summary view receives a lambda rather than a list, so it reads the adapter's
        // selection at the moment it asks.
        summaryView.setSummaryButtonEvent(summaryButtonEvent) { adapter.selectedDates }
    }

    fun setSummaryData(moneyAdvanceSimulation: MoneyAdvanceSimulation) {
        summaryView.setMoneyAdvanceSimulation(moneyAdvanceSimulation)
        // The sorted copy is only checked for emptiness, so the button is enabled whenever at
        // least one date is selected.
        val selectedDates = adapter.selectedDates.sortCalendars()
        summaryView.summaryState =
            if (selectedDates.isEmpty()) SummaryView.SummaryState.DISABLED else SummaryView.SummaryState.ENABLED
        summaryView.updateSummary()
    }

    fun setTooltipText(tooltipText: String) {
        summaryView.setInfoToolTipText(tooltipText)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
