/*
 * Shows the screen for picking a date, a time and a repeat frequency for a recurring bank debit,
 * and saves that choice. onViewCreated reads a parcelable argument, has the view model turn it
 * into the data for the screen, and fills the header, date picker, time row, frequency dropdown,
 * info message and main button from it. The view model holds the selected date, hour and
 * frequency; the dropdown callback and the time row write to it, and saveSelection reads it.
 * Saving runs only when the view model accepts the data, then sends tracking events and opens the
 * button's deeplink for a result.
 */
package com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplinkForResult
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.andesui.datepicker.startofweek.AndesDatePickerStartOfWeek
import com.quanerex.android.andesui.dropdown.DropDownItem
import com.quanerex.android.andesui.dropdown.utils.OnDropDownItemClickListener
import com.quanerex.android.andesui.list.utils.AndesDropDownItem
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceFullPickerDebinBinding
import com.mercadopago.android.moneyin.v2.recurrence.commons.AssetId
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrencePreferences
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.Hours
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.model.FullPickerDebinDto
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.ui.viewmodel.RecurrenceFullPickerDebinViewModel
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import com.mercadopago.android.px.core.commons.extensions.isNotNullNorEmpty
import java.util.Calendar

class RecurrenceFullPickerDebinFragment : Fragment(), OnDropDownItemClickListener {

    /**
     * Inflated once per fragment instance on first access; onCreateView returns this same root.
     */
    internal val binding: RecurrenceFullPickerDebinBinding by lazy {
        RecurrenceFullPickerDebinBinding.inflate(layoutInflater)
    }

    private val trackingUtils: TrackingUtils by lazy {
        TrackingUtils.create()
    }

    internal val viewModel: RecurrenceFullPickerDebinViewModel by viewModels()

    private val errorReporter: ErrorReporter by lazy {
        ErrorReporter()
    }
    /**
     * Starts as true only when no recurrence is already stored in preferences, and becomes true
     * once the user picks a frequency.
     */
    private var hasSelectedFrequency = RecurrencePreferences.getSelectedRecurrence() == null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the "debinFullPickerDto" argument the method returns here, so nothing is set up
        // and the loading indicator stays shown.
        val data = requireArguments().getParcelable<FullPickerDebinDto>("debinFullPickerDto")
            ?: return
        val dto = viewModel.parseData(data)

        trackingUtils.sendScreen(
            "/money_in/recurrent/full_picker",
            hashMapOf("flow_id" to viewModel.flowId)
        )

        val editTimeAsset = dto.assets?.find { it.id == AssetId.EDITTIME }
        val texts = dto.texts
        val helpAction = dto.actions?.find { it.id == ActionId.HELP }
        val backAction = dto.actions?.find { it.id == ActionId.BACK }

        binding.pickerHeader.apply {
            // The back arrow does nothing if the host activity is not a MoneyInBaseActivity.
            setOnArrowBackSelected { (requireActivity() as? MoneyInBaseActivity)?.onBackPressed() }
            setBackArrowContentDescription(texts?.get(backAction?.contentDescriptionKey))
            val helpDeeplink = helpAction?.deeplink
            // The help icon is always shown, but a tap does nothing when the help action has no
            // deeplink.
            setHelpIconVisibility(true)
            setOnHelpIconSelected {
                helpDeeplink?.let { deepLink ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)))
                }
            }
            setHelpIconContentDescription(
                texts?.get(helpAction?.contentDescriptionKey)
            )
        }

        binding.pickerTitle.apply {
            val title = dto.title
            // Hides the title view when the title is null or empty.
            setVisible(title.isNotNullNorEmpty())
            text = title
            isHeading = true
        }

        // Setup date picker
        val datePickerConfig = dto.configurations
        binding.datePicker.apply {
            trackingUtils.sendScreen(
                "/money_in/recurrent/full_picker/time_options",
                hashMapOf("flow_id" to viewModel.flowId)
            )
            setVisible(true)
            val selectedDate = viewModel.selectedDate
            // The picker gets a default date only when the view model already has a selected date.
            if (selectedDate != null) {
                setupDefaultDate(selectedDate.timeInMillis)
            }
            viewModel.minDay?.let {
                setupMinDate(it.time)
            }
            // The maximum date comes from the configuration as a number and is passed to the
            // picker as a Long.
            datePickerConfig.maxDateTimestamp?.let {
                setupMaxDate(it.toLong())
            }

            // The configured value is uppercased before the enum lookup, so "monday" resolves to
            // MONDAY; with no configured value the week starts on MONDAY.
            val startOfWeekValue = datePickerConfig.startWeek?.uppercase()
            val startOfWeek = if (startOfWeekValue != null) {
                AndesDatePickerStartOfWeek.valueOf(startOfWeekValue) ?: AndesDatePickerStartOfWeek.MONDAY
            } else {
                AndesDatePickerStartOfWeek.MONDAY
            }

            setStartOfWeek(startOfWeek)
            setListener(FullPickerDebinDateSelectedListener(this@RecurrenceFullPickerDebinFragment, editTimeAsset, dto))
        }

        // Edit time picker
        setupEditTime(
            dto.hours,
            editTimeAsset?.icon,
            texts?.get(editTimeAsset?.contentDescriptionKey),
            texts?.get("recurrent_debin_full_picker_edit_time"),
            viewModel.selectedHour
        )

        // Frequency Picker
        val frequencies = viewModel.frequencies
        val placeHolder = texts?.get("recurrent_debin_full_picker_frequencies_placeholder")
        // A frequency already chosen in the view model wins over the DTO default. With three
        // frequencies and the chosen type at position 2, the index becomes 2. indexOfFirst gives
        // -1 on no match, which takeIf turns into null so the default is kept.
        var defaultFrequencyIndex = dto.defaultFrequencyPosition
        frequencies?.let { list ->
            val selectedFrequencyIndex =
                list.indexOfFirst { it.type == viewModel.selectedFrequencyType }.takeIf { it != -1 }
            if (selectedFrequencyIndex != null) {
                defaultFrequencyIndex = selectedFrequencyIndex
            }
            // Only an index inside the list updates the view model's selection. For example, with
            // three items a default of -1 or 5 leaves the selection unchanged, but that index is
            // still passed to setItems.
            if (defaultFrequencyIndex > -1 && defaultFrequencyIndex < list.size) {
                viewModel.selectedFrequencyType =
                    list[defaultFrequencyIndex].type
            }
            binding.frequencyDropdown.apply {
                setPlaceholder(placeHolder)
                setItems(
                    mutableListOf<DropDownItem>().apply {
                        list.forEach { frequency ->
                            add(DropDownItem().apply { title = frequency.title })
                        }
                    },
                    defaultFrequencyIndex
                )
                setLabel(null)
                // Registers this fragment so dropdown taps reach onItemClick.
                setDelegate(this@RecurrenceFullPickerDebinFragment)
            }
        }

        // Info Message
        dto.infoMessage?.let { message ->
            binding.infoMessage.apply {
                setVisible(true)
                // When the message has no hierarchy or type, QUIET and NEUTRAL are used.
                setHierarchy(
                    AndesMessageHierarchy.fromString(
                        message.hierarchy?.name?.uppercase() ?: "QUIET"
                    )
                )
                setType(
                    AndesMessageType.fromString(
                        message.type?.name?.uppercase() ?: "NEUTRAL"
                    )
                )
                setBody(message.title)
                // The message is clickable only when it carries a deeplink.
                message.deeplink?.let { deeplink ->
                    setOnClickListener {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
                    }
                }
            }
        }

        // Create button
        val buttons = dto.buttons
        binding.primaryAction.apply {
            // Only the first button in the list is used; with no buttons the action stays in its
            // layout state.
            buttons?.firstOrNull()?.let { buttons ->
                isEnabled = viewModel.selectedFrequencyType != null
                setVisible(true)
                text = buttons.title
                setOnClickListener {
                    saveSelection(buttons.deeplink, buttons.deleteDraftOnSuccess)
                }
            }
        }
        (requireActivity() as MoneyInBaseActivity).hideLoading()
    }

    /**
     * Fills the time row. A previous hour is kept only if it is still offered for the selected
     * date; otherwise the view model's default from the full list is used and written back as the
     * selection.
     */
    fun setupEditTime(
        hours: List<Hours>,
        icon: String?,
        buttonContentDescription: String?,
        buttonText: String?,
        selectedHour: Hours?
    ) {
        val availableHours = viewModel.filterHours(viewModel.selectedDate?.time)
        val editTimeHourSelected = selectedHour?.takeIf { availableHours.contains(it) }?: viewModel.getDefaultHour(hours)
        viewModel.selectedHour = editTimeHourSelected

        // The whole time row is hidden when there are no hours, even though its inner views are
        // made visible below.
        binding.editTimeContainer.setVisible(hours.isNotEmpty())

        binding.editTimeTitle.apply {
            setVisible(buttonText.isNotNullNorEmpty())
            text = buttonText
        }

        binding.editTimeValue.apply {
            setVisible(true)
            text = editTimeHourSelected.title
        }

        binding.editTimeButton.apply {
            // The icon is loaded by name into the button only when one is given.
            icon?.let { ImageLoaderProvider.create().withName(it).into(this) }
            setVisible(true)
            contentDescription = buttonContentDescription
            setOnClickListener {
                // The bottom sheet receives the full hour list and the hour chosen here, not the
                // filtered list.
                EditTimeBottomSheet.show(
                    childFragmentManager,
                    EditTimeBottomSheetData(
                        hours,
                        editTimeHourSelected,
                        buttonText)
                )
            }
        }

        setEditTimeDescription(
            buttonText,
            editTimeHourSelected.contentDescription
        )
    }

    /**
     * Merges the title and value into one spoken label on the subcontainer. The title, value and
     * outer container are excluded from accessibility, so a screen reader reads the row once as
     * one item.
     */
    fun setEditTimeDescription(
        title: String?,
        value: String?
    ) {
        val contentDescription = "$title $value"
        with(binding) {
            editTimeSubcontainer.contentDescription = contentDescription
            editTimeTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            editTimeValue.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            editTimeContainer.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            editTimeSubcontainer.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    /**
     * Maps the dropdown position straight into the view model's frequency list, which relies on
     * the items being built from that list in the same order.
     */
    override fun onItemClick(andesDropDown: AndesDropDownItem, position: Int) {
        viewModel.selectedFrequencyType = viewModel.frequencies[position].type
        hasSelectedFrequency = true
        binding.primaryAction.isEnabled = true
    }

    /**
     * If the view model rejects the date, hour value and draft flag, the method stops and sends no
     * events and opens no deeplink.
     */
    fun saveSelection(deeplink: String?, deleteDraftOnSuccess: Boolean) {
        if (
            !viewModel.saveData(
                viewModel.selectedDate,
                viewModel.selectedHour?.value,
                deleteDraftOnSuccess
            )
        ) {
            return
        }
        val date = viewModel.selectedDate
        // The three tracking events are sent only when the date, hour, hour title, frequency and
        // frequency type are all non-null; otherwise they are skipped without stopping navigation.
        if (date != null) {
            val hour = viewModel.selectedHour
            if (hour != null) {
                val hourTitle = hour.title
                if (hourTitle != null) {
                    val frequencySelected = viewModel.selectedFrequencyType
                    if (frequencySelected != null) {
                        val frequencyType = frequencySelected.type
                        if (frequencyType != null) {
                            val day = date[Calendar.DAY_OF_MONTH]
                            // Calendar months start at zero, so one is added. For example, day 5
                            // with Calendar.MONTH 2 is tracked as "5/3/" followed by the year.
                            val month = date[Calendar.MONTH] + 1
                            val year = date[Calendar.YEAR]
                            trackingUtils.sendEvent(
                                "/money_in/recurrent/full_picker/date_selected",
                                hashMapOf(
                                    "date" to "$day/$month/$year",
                                    "flow_id" to viewModel.flowId
                                )
                            )
                            trackingUtils.sendEvent(
                                "/money_in/recurrent/full_picker/time_selected",
                                hashMapOf(
                                    "time" to hourTitle,
                                    "flow_id" to viewModel.flowId
                                )
                            )
                            trackingUtils.sendEvent(
                                "/money_in/recurrent/full_picker/frequency_selected",
                                hashMapOf(
                                    "flow_id" to viewModel.flowId,
                                    "frequency_type" to frequencyType
                                )
                            )
                        }
                    }
                }
            }
        }

        // The deeplink is opened for a result with request code 123 whenever one is given, whether
        // or not the events were sent.
        if (deeplink != null) {
            openDeeplinkForResult(
                requireActivity(),
                123,
                deeplink
            )
        }
    }

    /**
     * Shows an error on the root view using the deeplink error code and this class's simple name
     * as the tag.
     */
    fun reportError(throwable: Throwable) {
        errorReporter.showError(
            binding.root,
            ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
            TAG,
            throwable
        )
    }

    companion object {
        private val TAG = RecurrenceFullPickerDebinFragment::class.java.simpleName
    }
}
