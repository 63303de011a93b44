/*
 * Shows a bottom-sheet date picker built from a CalendarBottomSheet passed in the fragment
 * arguments. The sheet takes the title, optional label and description, button text, the
 * selectable date range and the preselected date from that object. Selections go to a
 * CalendarDateSelectionListener that holds this fragment.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.payment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quanerex.android.andesui.datepicker.AndesDatePicker
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.ResourceStyle
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.CalendarBottomSheet
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BottomSheetCalendar : BottomSheetDialogFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, or the bottom-sheet theme
        // would not apply to it.
        setStyle(STYLE_NORMAL, ResourceStyle.BillPayments_AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(LayoutIds.billpayments_activity_bottom_sheet_calendar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Precondition: the arguments must carry a CalendarBottomSheet under KEY_CALENDAR, because
        // the non-null cast throws when the key is missing.
        val calendarBottomSheet = arguments?.getSerializable("KEY_CALENDAR") as CalendarBottomSheet

        val dateFormat = SimpleDateFormat(calendarBottomSheet.formatDateLong, Locale.getDefault())
        // With no minDate given, the lower bound is tomorrow. Formatting and then parsing with the
        // same pattern drops whatever the pattern leaves out: with a day-only pattern, 3:30 pm
        // today becomes midnight of tomorrow.
        val minDate = when {
            calendarBottomSheet.minDate.isEmpty() -> {
                val maxCalendar = Calendar.getInstance()
                maxCalendar.add(Calendar.DATE, 1)
                dateFormat.parse(dateFormat.format(maxCalendar.time))?.time
            }
            else -> {
                dateFormat.parse(calendarBottomSheet.minDate)?.time
            }
        }
        // With no maxDate given, the upper bound is MAX_DATE days from today, truncated to the
        // pattern in the same way as the default lower bound.
        val maxDate = when {
            calendarBottomSheet.maxDate.isEmpty() -> {
                val maxCalendar = Calendar.getInstance()
                maxCalendar.add(Calendar.DATE, MAX_DATE)
                dateFormat.parse(dateFormat.format(maxCalendar.time))?.time
            }
            else -> {
                dateFormat.parse(calendarBottomSheet.maxDate)?.time
            }
        }

        val calendar = view.findViewById<CalendarView>(BillPaymentsViewIds.calendarView)
        val calendarFuture = view.findViewById<AndesDatePicker>(BillPaymentsViewIds.billpayments_schedule_payment_calendar)
        view.findViewById<TextView>(BillPaymentsViewIds.billpayments_schedule_calendar_title).text = calendarBottomSheet.title
        // The label is shown only when it is non-empty; otherwise the view keeps the visibility
        // set in the layout.
        if (calendarBottomSheet?.label?.isNotEmpty() == true) view.findViewById<TextView>(BillPaymentsViewIds
            .billpayments_schedule_calendar_label).apply {
            text = calendarBottomSheet.label
            visibility = View.VISIBLE
        }
        if (calendarBottomSheet?.description?.isNotEmpty() == true) view.findViewById<TextView>(BillPaymentsViewIds
            .billpayments_schedule_calendar_description).apply {
            text = calendarBottomSheet.description
            visibility = View.VISIBLE
        }
        // The preselected date is written to both the plain CalendarView and the date picker so
        // that the two stay in step.
        calendarBottomSheet.selectedDate?.let {
            dateFormat.parse(it)?.let { date ->
                calendar.date = date.time
                calendarFuture.z0(date.time)
            }
        }
        calendarFuture.setupButtonVisibility(true)
        calendarFuture.setupButtonText(calendarBottomSheet.button)
        // A bound is applied only when it resolved to a value; a null leaves the picker's own
        // limit in place.
        maxDate?.let { calendarFuture.setupMaxDate(it) }
        minDate?.let { calendarFuture.setupMinDate(it) }

        calendarFuture.setDateListener(CalendarDateSelectionListener(this@BottomSheetCalendar))
    }

    companion object {
        /**
         * Number of days ahead of today used for the default upper bound.
         */
        private const val MAX_DATE = 90
    }
}
