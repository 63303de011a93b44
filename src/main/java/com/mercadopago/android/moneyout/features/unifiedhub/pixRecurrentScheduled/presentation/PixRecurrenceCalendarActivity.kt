/*
 * Shows a date picker and a frequency selector for setting up a recurring scheduled Pix transfer,
 * filled in from a calendar response that the view model publishes. onCreate asks the view model
 * to load the calendar for the flow id taken from the launch URI, then observes its status so that
 * setViews runs on each emission. setViews copies the response into the picker's range, start of
 * week and selected date, the texts, and the frequency, and keeps the frequency in the view model
 * too. Day taps overwrite selectedDate. The toolbar is configured once at creation and again after
 * each response, so that texts which depend on the response can be applied.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.pixRecurrentScheduled.presentation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.datepicker2.startofweek.AndesDatePickerStartOfWeek
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import com.mercadopago.android.digital_accounts_components.extensions.loadImageUrl
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.utils.setImageFromUrl
import com.mercadopago.android.moneyout.databinding.FrequencyListBinding
import com.mercadopago.android.moneyout.databinding.LastDayRecurrentScheduledBinding
import com.mercadopago.android.moneyout.databinding.PixRecurrenceCalendarBinding
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.parseDate
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.ClickActionListener
import com.mercadopago.android.moneyout.features.unifiedhub.pixRecurrentScheduled.data.model.PixRecurrenceCalendarResponse
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model.FrequenciesResponse
import java.util.Calendar
import kotlinx.coroutines.launch
import com.google.android.material.color.MaterialColors

class PixRecurrenceCalendarActivity : BaseActivity() {

    @JvmField
    var lastDayBinding: LastDayRecurrentScheduledBinding? = null

    @JvmField
    var secondaryBinding: FrequencyListBinding? = null

    /**
     * Last response received from the view model. setupToolbar reads its texts map, so it is null
     * during the first toolbar setup in onCreate.
     */
    var response: ApiResponse<PixRecurrenceCalendarResponse>? = null

    var selectedFrequency: FrequenciesResponse.Frequency? = null

    var initialFrequency: FrequenciesResponse.Frequency? = null

    internal val viewModel: PixRecurrenceCalendarViewModel by viewModels()

    internal val binding: PixRecurrenceCalendarBinding by lazy { PixRecurrenceCalendarBinding.inflate(layoutInflater) }

    /**
     * Starts as the current moment and is replaced by the response's selected date or by a tapped
     * day; nothing here clamps it to the picker's min and max.
     */
    internal var selectedDate: Calendar = Calendar.getInstance()

    companion object

    /**
     * Tracking parameters holding only the flow id, or null when the launch URI has no flow_id
     * query parameter.
     */
    private val flowIdParams: HashMap<String, String>?
        get() {
            return flowId?.let { flowIdValue ->
                hashMapOf("flow_id" to flowIdValue)
            }
        }

    /**
     * Null when the intent has no data URI or the URI lacks the parameter.
     */
    private val flowId: String? get() = intent.data?.getQueryParameter("flow_id")

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        // Loading starts before the observer is attached, and the observer then receives the view
        // model's current status as well as later updates.
        viewModel.initCalendar(flowId)
        viewModel.getStatus.observe(this, ::setViews)

        // Setup date picker listeners
        binding.datePicker.setOnDayClickListener { calendar ->
            selectedDate = calendar
        }

        binding.continueButton.setOnClickListener {
            goToNextScreen()
        }

        binding.frequencySelector.setOnClickListener(
            ClickActionListener(
                this,
                binding
            )
        )

        setupToolbar()
    }

    private fun onFrequencySelected(frequency: FrequenciesResponse.Frequency) {
        selectedFrequency = frequency
        viewModel.saveFrequencySelected(frequency)
    }

    private fun setViews(calendarResponse: ApiResponse<PixRecurrenceCalendarResponse>?) {
        lifecycleScope.launch {
            // Stored before the model check, so a response without a model still reaches the
            // second setupToolbar call.
            response = calendarResponse
            // With a null model, the picker and texts keep their previous values and
            // removeProgressView is not reached.
            calendarResponse?.model?.let { model ->
                model.recurrence?.selectedFrequency?.let { frequency ->
                    selectedFrequency = frequency
                    viewModel.saveFrequencySelected(frequency)
                    // Only a frequency that comes from the response sets initialFrequency.
                    initialFrequency = frequency
                }

                val calendarNow: Calendar = Calendar.getInstance()

                // Initial selected date: from the response, or the current date
                val initialCalendarDate: Calendar = model.calendar?.dateSelected?.let {
                    parseDate(it)
                } ?: Calendar.getInstance()
                val allowToday = model.calendar?.allowToday ?: false
                // Offset in days applied to the minimum date: 0 lets today be chosen, and 1 makes
                // tomorrow the first selectable day.
                val unwantedDays: Int = if (allowToday) {
                    0
                } else {
                    1
                }

                val startOnSunday = model.calendar?.startOnSunday ?: false

                val startOfWeekValue: AndesDatePickerStartOfWeek = if (startOnSunday) {
                    AndesDatePickerStartOfWeek.SUNDAY
                } else {
                    AndesDatePickerStartOfWeek.MONDAY
                }
                binding.datePicker.setStartOfWeek(startOfWeekValue)
                // Kept in step with the picker so that continuing without a tap uses the
                // response's date, or the current date when none is given.
                selectedDate = initialCalendarDate
                binding.datePicker.selectedDate = initialCalendarDate.timeInMillis

                // Selectable range: from today (or tomorrow) up to one year ahead
                calendarNow.add(Calendar.DAY_OF_MONTH, unwantedDays)
                binding.datePicker.minDate = calendarNow.timeInMillis
                // Added to the already shifted date, so the window spans 365 days from the
                // minimum. For example, with allowToday false, min is now plus 1 day and max is
                // now plus 366 days.
                calendarNow.add(Calendar.DAY_OF_MONTH, 365)
                binding.datePicker.maxDate = calendarNow.timeInMillis

                binding.continueButton.text = model.continueButton?.title ?: ""

                binding.title.text = model.title

                model.recurrence?.let { recurrence ->
                    binding.frequencySelectorText.text = recurrence.selectedFrequency?.text
                        ?: recurrence.frequencyText ?: ""
                }

                binding.frequencyTitleText.text = model.recurrence?.switchText ?: ""

                loadImageUrl(
                    binding.frecuencySelectorButon,
                    model.recurrence?.iconEdit
                )

                trackEvent(
                    TrackBuilders.createTrack(
                        "/money_out/transfers/calendar",
                        flowIdParams
                    )
                )

                removeProgressView()
            }
            // Runs again after the response is stored, so the back button's accessibility text
            // from response.texts can be set.
            setupToolbar()
        }
    }

    private fun setupToolbar() {
        // The system action bar is hidden because the layout's own toolbar takes its place.
        supportActionBar?.hide()
        binding.toolbar.apply {
            setNavigationIcon(ToolbarConfiguration.Action.BACK)
            setNavigationAction(
                this@PixRecurrenceCalendarActivity,
                ToolbarConfiguration.Action.BACK
            )
            setBackgroundColor(
                MaterialColors.getColor(this, com.quanerex.android.andesui.R.attr.andesColorBackgroundTertiary)
            )
            navigationIcon?.setTint(
                MaterialColors.getColor(this, com.quanerex.android.andesui.R.attr.andesColorTextPrimary)
            )

            // Skipped when there is no response yet or the key is absent, which leaves the
            // toolbar's default content description in place.
            response?.texts?.get("back_button_accessibility_text")?.let { contentDescription ->
                setNavigationContentDescription(contentDescription)
            }
        }
        binding.helpIcon.setImageFromUrl("discount_payers_help_questing_mark")

        binding.helpIcon.setOnClickListener {
            goToHelpScreen()
        }
    }

}
