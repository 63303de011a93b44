/*
 * Lets the user pick a transfer date on a date picker and optionally turn on recurrence with a
 * chosen frequency. onCreate starts the view model's calendar, observes its status through a
 * RecurrenceEventHandler and wires the listeners. setViews fills the screen from a calendar
 * response, and onFrequencySelected records a chosen frequency. The activity keeps the selected
 * date in selectedCalendar and the chosen frequency in selectedFrequency. The continue button
 * hands the date and the switch state to the view model, and the frequency selector requests
 * frequencies for the latest date.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.datepicker2.startofweek.AndesDatePickerStartOfWeek
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.andesui.switchandes.type.AndesSwitchType
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.utils.setImageFromUrl
import com.mercadopago.android.moneyout.databinding.FrequencyListBinding
import com.mercadopago.android.moneyout.databinding.LastDayRecurrentScheduledBinding
import com.mercadopago.android.moneyout.databinding.RecurrentScheduledCalendarBinding
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.formatDate
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.parseDate
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model.CalendarResponse
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model.FrequenciesResponse
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model.RecurrenceDate
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model.RecurrentScheduledCalendarViewModel
import com.mercadopago.android.px.core.presentation.extensions.gone
import com.mercadopago.android.px.core.presentation.extensions.visible
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

class RecurrenceCalendarActivity : BaseActivity() {
    val viewModel by viewModels<RecurrentScheduledCalendarViewModel>()
    val binding by lazy { RecurrentScheduledCalendarBinding.inflate(layoutInflater) }
    /**
     * Kept so the help icon can reach the recurrence "about" content; it stays null until setViews
     * runs.
     */
    var calendarResponse : ApiResponse<CalendarResponse>? = null
    var frequencyListBinding: FrequencyListBinding? = null
    var lastDayBinding: LastDayRecurrentScheduledBinding? = null
    /**
     * Passed to the help bottom sheet as the current selection; cleared whenever the frequency
     * section is reset.
     */
    var selectedFrequency: FrequenciesResponse.Frequency? = null
    var frequencyText: String? = null
    var selectedCalendar: Calendar = Calendar.getInstance()
    val firstLoad = AtomicBoolean(true)

    // Hides the frequency selection and forgets the chosen frequency.
    fun resetFrequencySection() {
        with(binding) {
            freeSeparator.gone()
            frequencySelector.gone()
            frecuencySelectorText.gone()
            frecuencySelectorButon.gone()
            continueButton.isEnabled = true
        }
        selectedFrequency = null
    }

    // Recurrence can't be enabled when the selected date is today.
    fun updateRecurrenceSwitch(date: String) {
        // Compares the two dates as formatted strings, so only the parts that formatDate writes
        // out decide the match.
        val isToday = date == Calendar.getInstance().time.formatDate()
        with(binding) {
            // Every date change turns the switch off, so a recurrence set for an earlier date
            // never carries over.
            recurrentSwitch.status = AndesSwitchStatus.UNCHECKED
            recurrentSwitch.type = if (isToday) AndesSwitchType.DISABLED else AndesSwitchType.ENABLED
            switchRecurrentTransferText.setTextColor(
                if (isToday) AndesTextViewColor.c.b else AndesTextViewColor.h.b
            )
        }
        resetFrequencySection()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling; the toolbar's navigation icon also comes through
        // here.
        viewModel.setCalendarResult(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        viewModel.initCalendar()
        // Observing with the activity as lifecycle owner stops updates once the activity is
        // destroyed.
        viewModel.getStatus.observe(this, RecurrenceEventHandler(this))

        with(binding) {
            // Local state captured by the listeners below: the day click and switch changes
            // rewrite it, and the frequency selector sends its latest value.
            var recurrenceDate = RecurrenceDate(selectedCalendar.time.formatDate())
            // Calendar months are zero-based, so a day whose month value is 3 (March) is set as 2.
            // The hour and minute stay those of the moment of the click.
            datePicker.setOnDayClickListener { calendarDay ->
                val calendar = Calendar.getInstance().apply {
                    set(
                        calendarDay.year,
                        calendarDay.month.value - 1,
                        calendarDay.dayOfMonth
                    )
                }
                resetFrequencySection()
                selectedCalendar = calendar
                updateRecurrenceSwitch(calendar.time.formatDate())
                recurrenceDate = RecurrenceDate(calendar.time.formatDate())
            }

            continueButton.setOnClickListener {
                // The second argument is true only while the recurrence switch is checked.
                viewModel.calendarResult(
                    selectedCalendar,
                    binding.recurrentSwitch.status == AndesSwitchStatus.CHECKED
                )
            }
            recurrentSwitch.setOnStatusChangeListener {
                // Refreshes the date from selectedCalendar so a frequency request uses the date
                // picked most recently.
                recurrenceDate = RecurrenceDate(selectedCalendar.time.formatDate())
            }

            frequencySelector.setOnClickListener {
                viewModel.getFrequencies(recurrenceDate)
            }
        }

        supportActionBar?.h()
        binding.toolbar.apply {
            setNavigationIcon(ContextCompat.getDrawable(context, R.drawable.ic_baseline_arrow_back_24))
            setNavigationOnClickListener {
                onBackPressed()
            }
        }

        binding.helpIcon.setImageFromUrl("discount_payers_help_questing_mark")

        binding.helpIcon.setOnClickListener {
            // Does nothing until a response with recurrence "about" content has been stored.
            calendarResponse?.model?.recurrence?.about?.let { about ->
                viewModel.showBottomSheet(
                    about = about,
                    selected = selectedFrequency
                )
            }
        }
    }

    fun setViews(calendarResponse: ApiResponse<CalendarResponse>?) {
        // lifecycleScope runs this on the main thread and cancels it when the activity is
        // destroyed.
        lifecycleScope.launch {
            this@RecurrenceCalendarActivity.calendarResponse = calendarResponse

            val recurrence = calendarResponse?.model?.recurrence
            // Without recurrence data the whole recurrent transfer section stays hidden.
            if (recurrence == null) binding.recurrentTransfer.gone() else {
                binding.recurrentTransfer.visible()
                calendarResponse.model?.let { model ->
                    model.recurrence?.let {
                        // A missing frequency text is stored as an empty string.
                        frequencyText = it.frequencyText ?: ""
                        binding.frecuencySelectorText.text = frequencyText
                        binding.switchRecurrentTransferText.text = it.switchText.orEmpty()
                    }
                }
            }
            calendarResponse?.model?.let { model ->
                with(binding.datePicker) {
                    val today = Calendar.getInstance()

                    val selectedDate =
                        model.calendar?.dateSelected?.parseDate() ?: Calendar.getInstance()

                    // Offset in days from today to the earliest date that can be picked.
                    val startDate = if (model.calendar?.allowToday == true) 0 else 1

                    val startOfWeek =
                        if (model.calendar?.startOnSunday == true) AndesDatePickerStartOfWeek.SUNDAY else AndesDatePickerStartOfWeek.MONDAY

                    setStartOfWeek(startOfWeek)
                    selectedCalendar = selectedDate
                    // Also resets the switch and the frequency section for the initial date.
                    updateRecurrenceSwitch(selectedDate.time.formatDate())

                    setSelectedDate(selectedDate.timeInMillis)

                    // today is moved twice. The first move sets the minimum and the second sets
                    // the maximum 365 days after that minimum. Example: with allowToday false and
                    // today on January 10, the minimum is January 11 and the maximum is 365 days
                    // after January 11.
                    today.add(Calendar.DAY_OF_MONTH, startDate)
                    setMinDate(today.timeInMillis)
                    today.add(Calendar.DAY_OF_MONTH, 365)
                    setMaxDate(today.timeInMillis)
                }

                val description = model.continueButton?.title.orEmpty()
                binding.continueButton.text = description

                with(binding.title) {
                    text = model.title
                }

                // Tracking and removing the progress view happen only when the response carries a
                // model.
                trackEvent(TrackBuilders.buildTrack("/money_out/transfers/calendar", null))
                removeProgressView()
            }
        }
    }

    fun onFrequencySelected(frequency: FrequenciesResponse.Frequency) {
        // Kept locally for the help bottom sheet and also saved in the view model.
        selectedFrequency = frequency
        viewModel.saveFrequencySelected(frequency)
    }
}
