/*
 * Renders a DateSelectionDTO onto the activity's views each time the view model publishes one: the
 * action bar title, background colour, texts, the picker's bounds and initial date, and the
 * primary button. The calendar's date strings are parsed with the DTO's formatDate, the same
 * pattern the view model uses to format picks. A bound or initial date is applied only when both
 * its string and that pattern are present. The button's click starts submission through
 * onDateSelected, and the view state returns to layout once everything is bound.
 */
package com.quanerex.android.singleplayer.billpayments.home.dateselection

import androidx.lifecycle.Observer
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.singleplayer.billpayments.common.extensions.bindButton
import com.quanerex.android.singleplayer.billpayments.common.extensions.setupTextView
import com.quanerex.android.singleplayer.billpayments.home.dateselection.dto.DateSelectionDTO
import java.text.SimpleDateFormat

internal class ScreenStateHandler(
    private val activity: DateSelectionActivity
) : Observer<DateSelectionDTO?> {
    override fun onChanged(dateSelectionDTO: DateSelectionDTO?) {
        activity.supportActionBar?.setTitle(dateSelectionDTO?.screenTitle)
        dateSelectionDTO?.backgroundColor?.let {
            val color = ColorTokenResolver.getThemeAttributeData(activity, it.attr)
            activity.containerLayout.setBackgroundColor(color)
        }
        dateSelectionDTO?.title?.let {
            activity.titleView.setupTextView(it)
        }
        dateSelectionDTO?.description?.let {
            activity.descriptionView.setupTextView(it)
        }
        dateSelectionDTO?.calendar?.let { calendar ->
            activity.datePicker
                .apply {
                    val dateFormat = calendar.formatDate
                    calendar.minDate?.let { minDate ->
                        dateFormat?.let {
                            // parse throws ParseException when minDate does not match the pattern,
                            // and .time gives epoch milliseconds for the picker.
                            val dateSelection = SimpleDateFormat(dateFormat).parse(minDate)
                            setupMinDate(dateSelection.time)
                        }
                    }
                    calendar.maxDate?.let { maxDate ->
                        dateFormat?.let {
                            val dateSelection = SimpleDateFormat(dateFormat).parse(maxDate)
                            setupMaxDate(dateSelection.time)
                        }
                    }
                    calendar.dateSelected?.let { date ->
                        dateFormat?.let {
                            val dateSelection = SimpleDateFormat(dateFormat).parse(date)
                            val initDate = dateSelection.time
                            // Only the picker is primed here; the view model learns of a date only
                            // through DatePickerListener, so an untouched picker submits today's
                            // date instead of this one.
                            setInitialDate(initDate)
                        }
                    }
                    calendar.title?.let { setText(it) }
                    calendar.buttonIsHidden?.let { setupButtonVisibility(it) }
                    // A new listener replaces the old one on each emission; a null dateFormat
                    // makes it ignore picks.
                    setDateListener(DatePickerListener(dateFormat, activity))
                }
        }
        dateSelectionDTO?.buttonPrimary?.let { button ->
            val andesButton = activity.primaryButton
            andesButton.bindButton(button)
            // The button's trackId becomes the tracked event label for the submit.
            andesButton.setOnClickListener { activity.viewModel.onDateSelected(button.trackId) }
        }
        // This runs last, after every view is bound, even when the DTO is null.
        activity.viewModel.setViewStateAsLayout()
    }
}
