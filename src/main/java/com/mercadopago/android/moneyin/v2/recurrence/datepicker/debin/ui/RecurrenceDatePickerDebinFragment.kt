/*
 * Shows a recurrence date-and-time picker built from a parcelable DTO in the fragment arguments,
 * and saves the user's choice. onViewCreated passes the DTO through viewModel.parseData and wires
 * the header, texts, calendar, edit-time row, info message and up to two buttons from the result.
 * The chosen day and hour live in the fragment's viewModel, which the calendar listener,
 * showEditTime and RecurrenceHoursBottomSheet all write. saveSelection hands that state to
 * viewModel.saveData and, only on success, sends tracking events and opens the button's close
 * deeplink.
 */
package com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.IMPORTANT_FOR_ACCESSIBILITY_NO
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplinkForResult
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.andesui.datepicker2.startofweek.AndesDatePickerStartOfWeek
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.databinding.DatePickerBinding
import com.mercadopago.android.moneyin.v2.recurrence.commons.AssetId
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrencePreferences
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.DatePickerDebinDto
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.Hours
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui.viewmodel.RecurrenceDatePickerDebinViewModel
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import com.mercadopago.android.px.core.commons.extensions.hasText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RecurrenceDatePickerDebinFragment : Fragment() {

    /**
     * Lazy, so one binding exists per fragment instance and onCreateView returns that same root
     * view.
     */
    val binding: DatePickerBinding by lazy {
        DatePickerBinding.inflate(layoutInflater)
    }

    /**
     * Fragment-scoped viewModel holding selectedDate and selectedHour; it is also handed to the
     * hours bottom sheet, so both read and write the same selection.
     */
    val viewModel: RecurrenceDatePickerDebinViewModel by viewModels()
    val tracker: TrackingUtils by lazy { TrackingUtils.instance }
    val errorHandler: ErrorReporter by lazy { ErrorReporter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All setup, including hiding the activity's progress bar at the end, runs only when the
        // "debinDatePickerDto" argument is present.
        requireArguments().getParcelable<DatePickerDebinDto>("debinDatePickerDto")?.let {
            val dto = viewModel.parseData(it)
            // The screen event reads frequencyType and flowId from the viewModel after parseData
            // has run on the argument.
            tracker.sendScreen(
                "/money_in/recurrent/picker",
                hashMapOf("type" to viewModel.frequencyType.toString(), "flow_id" to viewModel.flowId)
            )
            val editTimeAsset = dto.assets?.firstOrNull { asset -> asset.id == AssetId.EDITTIME }
            val texts = dto.texts
            val actions = dto.actions
            val help = actions?.firstOrNull { action -> action.id == ActionId.HELP }
            val back = actions?.firstOrNull { action -> action.id == ActionId.BACK }
            binding.header.apply {
                setOnArrowBackSelected {
                    requireActivity().finish()
                }
                // Resolves the accessibility label in two steps, action key then texts map, so it
                // is null when the back action, its key or the text is absent.
                setBackArrowContentDescription(back?.contentDescriptionKey?.let { key -> texts?.get(key) })
                // The help icon is shown and clickable only when the help action has a deeplink;
                // its content description is set either way.
                help?.deeplink?.let { deeplink ->
                    setHelpIconVisibility(true)
                    setOnHelpIconSelected {
                        openDeeplinkForResult(requireActivity(), 123, deeplink)
                    }
                }
                setHelpIconContentDescription(help?.contentDescriptionKey?.let { key -> texts?.get(key) })
            }
            val title = dto.title
            binding.title.apply {
                setVisible(hasText(title))
                text = title
            }
            // The subtitle is made visible only for non-null text with content; otherwise the view
            // keeps its layout default.
            dto.subtitle?.takeIf { subtitle -> hasText(subtitle) }?.let { subtitle ->
                binding.subtitle.apply {
                    setVisible(true)
                    text = subtitle
                }
            }
            val configurations = dto.configurations
            val dayClickAsset = dto.assets?.firstOrNull { asset -> asset.id == AssetId.EDITTIME }
            tracker.sendScreen(
                "/money_in/recurrent/picker/time_options",
                hashMapOf("flow_id" to viewModel.flowId)
            )
            binding.datePicker.apply {
                setVisible(true)
                val sdf = SimpleDateFormat("dd/MM/yyyy")
                // Starts from the viewModel's date, then a date saved in RecurrencePreferences, if
                // it parses as day/month/year, overrides it.
                setSelectedDate(viewModel.selectedDate?.timeInMillis)
                RecurrencePreferences.selectedDate?.let { savedDate ->
                    sdf.parse(savedDate)?.let { date ->
                        setSelectedDate(date.time)
                    }
                }
                viewModel.minDay?.let { minDay -> setMinDate(minDay.time) }
                configurations.maxDateTimestamp?.toLong()?.let { maxDate -> setMaxDate(maxDate) }
                // The configured name is uppercased before valueOf, so "monday" maps to MONDAY; a
                // null startWeek falls back to MONDAY.
                setStartOfWeek(
                    configurations.startWeek?.uppercase(Locale.ROOT)
                        ?.let { safe -> AndesDatePickerStartOfWeek.valueOf(safe) }
                        ?: AndesDatePickerStartOfWeek.MONDAY
                )
                // Each tapped day replaces the stored date and redraws the edit-time row, passing
                // the current selectedHour so the hour already chosen is kept.
                setOnDayClickListener { date ->
                    viewModel.selectedDate = date
                    showEditTime(
                        hours = dto.hours,
                        icon = dayClickAsset?.icon,
                        contentDescription = dayClickAsset?.contentDescriptionKey?.let { key -> dto.texts?.get(key) },
                        text = dto.texts?.get("recurrent_debin_picker_edit_time"),
                        selected = viewModel.selectedHour,
                        bottomSheetTitle = dto.texts?.get("recurrent_debin_picker_bottomsheet_title")
                    )
                }
            }
            // First draw of the edit-time row, before any day is tapped.
            showEditTime(
                hours = dto.hours,
                icon = editTimeAsset?.icon,
                contentDescription = editTimeAsset?.contentDescriptionKey?.let { key -> dto.texts?.get(key) },
                text = dto.texts?.get("recurrent_debin_picker_edit_time"),
                selected = viewModel.selectedHour,
                bottomSheetTitle = dto.texts?.get("recurrent_debin_picker_bottomsheet_title")
            )
            dto.infoMessage?.let { info ->
                binding.infoMessage.apply {
                    setVisible(true)
                    // The DTO enum names are uppercased and passed to a, defaulting to "QUIET" and
                    // "NEUTRAL" when absent.
                    hierarchy = AndesMessageHierarchy.a(info.hierarchy?.name?.uppercase(Locale.ROOT) ?: "QUIET")
                    type = AndesMessageType.a(info.type?.name?.uppercase(Locale.ROOT) ?: "NEUTRAL")
                    setBody(info.title)
                    info.deeplink?.let { deeplink ->
                        setOnClickListener {
                            openDeeplinkForResult(requireActivity(), 123, deeplink)
                        }
                    }
                }
            }
            val monthEndBottomSheet = dto.monthEndBottomSheet
            dto.buttons?.apply {
                // Buttons are taken by position: index 0 drives the primary button, index 1 the
                // secondary, and any further entries are ignored.
                getOrNull(0)?.let { button ->
                    binding.primaryButton.apply {
                        setVisible(true)
                        text = button.title
                        setOnClickListener {
                            // The primary button asks for the confirmation screen only when the
                            // DTO has no monthEndBottomSheet; the secondary button always asks for
                            // it.
                            saveSelection(button.deeplink, monthEndBottomSheet == null)
                        }
                    }
                }
                getOrNull(1)?.let { button ->
                    binding.secondaryButton.apply {
                        setVisible(true)
                        text = button.title
                        setOnClickListener {
                            saveSelection(button.deeplink, true)
                        }
                    }
                }
            }
            (requireActivity() as MoneyInBaseActivity).hideProgressBar()
        }
    }

    /**
     * Renders the edit-time row for the given hours and wires its button to open
     * RecurrenceHoursBottomSheet. The hour to show is the passed selection or, when null,
     * viewModel.getDefaultHour(hours); it is written back to viewModel.selectedHour so
     * saveSelection reads the same value that is displayed.
     */
    fun showEditTime(
        hours: List<Hours>,
        icon: String?,
        contentDescription: String?,
        text: String?,
        selected: Hours?,
        bottomSheetTitle: String?
    ) {
        val selectedHour = selected ?: viewModel.getDefaultHour(hours)
        viewModel.selectedHour = selectedHour
        // Only the outer container depends on hours being non-empty; the inner views are still
        // filled and made visible.
        binding.editTimeContainer.setVisible(hours.isNotEmpty())
        binding.editTimeTitle.apply {
            setVisible(hasText(text))
            this.text = text
        }
        binding.editTimeValue.apply {
            setVisible(true)
            this.text = selectedHour.title
        }
        binding.editTimeSubcontainer.apply {
            setVisible(true)
        }
        binding.editTimeButton.apply {
            // The icon is loaded from its name or URL only when one is given; otherwise the button
            // keeps its current image.
            icon?.let { imageUrl ->
                binding.editTimeButton.apply {
                    ImageLoaderProvider.create().withName(imageUrl).into(this)
                }
            }
            setVisible(true)
            this.contentDescription = contentDescription
            setOnClickListener {
                // The sheet receives the hour captured at this render as its initial selection;
                // later changes reach the fragment through the shared viewModel.
                RecurrenceHoursBottomSheet(
                    initialSelectedHour = selectedHour,
                    title = text,
                    bottomSheetTitle = bottomSheetTitle,
                    hours = hours,
                    tracker = tracker,
                    viewModel = viewModel
                ).show(parentFragmentManager, RecurrenceHoursBottomSheet.TAG)
            }
        }
        // Merges the title and hour description into one accessibility label on the subcontainer.
        updateAccessibility(text, selectedHour.contentDescription)
    }

    /**
     * Saves the stored date and the hour's value through viewModel.saveData, passing whether a
     * confirmation screen should follow. Tracking and navigation happen only when saveData returns
     * true.
     */
    fun saveSelection(
        closeDeeplink: String?,
        showConfirmationScreen: Boolean
    ) {
        val success = viewModel.saveData(
            selectedDate = viewModel.selectedDate,
            selectedHour = viewModel.selectedHour?.value,
            showConfirmationScreen = showConfirmationScreen
        )

        if (success) {
            val selectedDate = viewModel.selectedDate
            val selectedHour = viewModel.selectedHour?.title

            // Both events are skipped unless a date and an hour title are both present.
            if (selectedDate != null && selectedHour != null) {
                val day = selectedDate.get(Calendar.DAY_OF_MONTH)
                // Calendar.MONTH counts from zero, so 1 is added; day 5 of month index 2 is sent
                // as "5/3/" followed by the year, with no zero padding.
                val month = selectedDate.get(Calendar.MONTH) + 1
                val year = selectedDate.get(Calendar.YEAR)

                tracker.sendEvent(
                    "/money_in/recurrent/picker/date_selected",
                    hashMapOf(
                        "date" to "$day/$month/$year",
                        "flow_id" to viewModel.flowId
                    )
                )

                // The time event sends the hour's display title, while saveData above received its
                // value.
                tracker.sendEvent(
                    "/money_in/recurrent/picker/time_selected",
                    hashMapOf(
                        "time" to selectedHour,
                        "flow_id" to viewModel.flowId
                    )
                )
            }

            // The close deeplink is opened with request code 123, the same code used by the help
            // icon and the info message.
            closeDeeplink?.let { openDeeplinkForResult(requireActivity(), 123, it) }
        }
    }

    // Lets the edit time row be read as a single element by screen readers
    fun updateAccessibility(title: String?, time: String?) {
        binding.editTimeSubcontainer.contentDescription = "$title $time"
        // Hiding the child views and container from accessibility keeps screen readers from
        // announcing the title and hour a second time.
        binding.editTimeTitle.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.editTimeValue.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.editTimeContainer.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Reports errors through ErrorReporter on the root view, always with the deeplink error code
     * and this class's simple name.
     */
    fun showError(message: String?, throwable: Throwable?) {
        errorHandler.showError(
            binding.root,
            ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
            RecurrenceDatePickerDebinFragment::class.java.simpleName,
            throwable,
            message
        )
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
