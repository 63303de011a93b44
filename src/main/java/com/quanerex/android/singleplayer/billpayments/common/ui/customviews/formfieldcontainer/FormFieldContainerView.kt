/*
 * Builds a filter section that can be expanded or collapsed: a header toggles a body of checkbox
 * or radio rows built from a form DTO, and the section tracks which values are chosen. setup fills
 * the title and builds rows for each check or radio group. It then measures the body into
 * bodyHeight and sets the initial visibility and the header icon rotation. Chosen rows are
 * recorded in selectedValues, keyed by value with the label as text, and getValues, getExtraValue
 * and the summary text all read that map. Radio taps go through handleRadioSelection, which moves
 * the selection and, for the "other" row, opens rangeCalendarDialog with a deeplink built from the
 * row's URLs and dates.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.customviews.formfieldcontainer

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import com.google.android.gms.internal.mlkit_vision_face.j5
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.dto.DateRange
import com.quanerex.android.singleplayer.billpayments.common.dto.FormCheckGroupDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.FormFieldDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.RadioGroupDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.TextStyleConfig
import com.quanerex.android.singleplayer.billpayments.common.dto.styles.TextFontStyle
import com.quanerex.android.singleplayer.billpayments.common.extensions.applyStyle
import com.quanerex.android.singleplayer.billpayments.common.utils.DateFormatUtils
import com.quanerex.android.singleplayer.billpayments.common.utils.UrlUtils
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewSpacingUtils
import com.quanerex.android.singleplayer.billpayments.databinding.FormFieldContainerBinding
import com.quanerex.android.singleplayer.billpayments.filters.calendar.RangeCalendarDialog
import com.mercadopago.android.px.core.commons.extensions.isNotNullAndNotEmpty
import com.mercadopago.android.px.core.presentation.extensions.gone
import com.mercadopago.android.px.core.presentation.extensions.visible
import java.text.ParseException
import kotlin.math.roundToInt

/**
 * The calendar for the "other" row opens only when fragmentSupport, rangeCalendarDialog and a
 * calendar deeplink are all present; the default arguments leave both of these parameters null.
 */
class FormFieldContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STATE,
    val fragmentSupport: FragmentManager? = null,
    val rangeCalendarDialog: RangeCalendarDialog? = null
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: FormFieldContainerBinding
    /**
     * When true, the next header click hides the body and shows the summary. setup sets it to the
     * inverse of the component's collapsible flag.
     */
    private var isCollapsed: Boolean = true
    /**
     * Set once in setup from a measure pass and not updated when rows change later.
     */
    @JvmField var bodyHeight: Int = 0
    /**
     * Tracks the radio row whose label may show a formatted date range, so handleRadioSelection
     * can restore that label when another row is picked.
     */
    private var defaultRadioButtonView: RightRadioButtonView? = null
    /**
     * The row that handleRadioSelection unselects before it selects the tapped row.
     */
    private var selectedRadioButtonView: RightRadioButtonView? = null
    /**
     * Insertion order is kept, so the summary and getExtraValue follow the order in which entries
     * were added; an entry with a repeated value replaces the earlier label.
     */
    private val selectedValues = linkedMapOf<String, String>()
    /**
     * Holds the raw dates of a selected "other" row and is cleared when a different radio row is
     * chosen.
     */
    private var dateRangeValue: DateRange? = null
    /**
     * Overwritten for each item in a group, so it ends up holding the name of the last item added.
     */
    var filterName: String = ""

    init {
        // The view is inflated without attaching and then added, so the binding can be bound to
        // the inflated root itself.
        val root = LayoutInflater.from(context).inflate(
            R.layout.billpayments_form_field_container,
            this,
            false
        )
        addView(root)
        binding = FormFieldContainerBinding.bind(root)
        id = View.generateViewId()

        // Example: with isCollapsed true, a click sets the body to GONE, refreshes the summary and
        // flips the flag to false; the next click sets the body to VISIBLE and flips it back.
        // Nothing here hides the summary on expand.
        binding.billpaymentsFormFieldHeaderLayout.setOnClickListener {
            if (isCollapsed) {
                binding.billpaymentsFormFieldBodyLayout.visibility = View.GONE
                updateSelectedValuesText()
            } else {
                binding.billpaymentsFormFieldBodyLayout.visibility = View.VISIBLE
            }

            isCollapsed = !isCollapsed
        }
    }

    // The listener is not kept: the getter always returns null.
    fun getValueChangedListener(): OnValueChangedListener? {
        return null
    }

    fun setValueChangedListener(listener: OnValueChangedListener?) {
    }

    /**
     * A checked item is selected and recorded. The default item is applied only when no item in
     * the group is checked.
     */
    private fun setupCheckbox(checkboxGroup: FormCheckGroupDTO?) {
        var hasUserSelected = false
        var defaultCheckbox: RightCheckBoxView? = null

        checkboxGroup?.getItems()?.forEach { checkboxItem ->
            val rightCheckboxView = RightCheckBoxView(context, checkboxDTO = checkboxItem)

            if (checkboxItem.getDefaultChecked() == true) {
                defaultCheckbox = rightCheckboxView
            }

            if (checkboxItem.getChecked() == true) {
                rightCheckboxView.binding.billpaymentsRightCheckbox.status = AndesCheckboxStatus.SELECTED
                rightCheckboxView.getCheckboxDTO()?.let { dto ->
                    selectedValues[dto.getValue()] = dto.getLabel()
                }
                hasUserSelected = true
            }

            // Taps are forwarded to getValueChangedListener only; this listener does not change
            // selectedValues, so the summary keeps the state set here.
            rightCheckboxView.setupListener { checkboxDTO ->
                getValueChangedListener()?.onValueChanged(checkboxDTO.getValue())
            }

            filterName = checkboxItem.getName()
            binding.billpaymentsFormFieldBodyLayout.addView(rightCheckboxView)
        }

        // Example: items A (default) and B (checked) leave only B selected. With no checked item
        // and no default item, nothing is recorded.
        if (!hasUserSelected) {
            if (defaultCheckbox != null) {
                defaultCheckbox?.binding?.billpaymentsRightCheckbox?.status = AndesCheckboxStatus.SELECTED
            }

            defaultCheckbox?.getCheckboxDTO()?.let { dto ->
                selectedValues[dto.getValue()] = dto.getLabel()
            }
        }
    }

    @Throws(ParseException::class)
    private fun setupRadioOptions(radioGroupDTO: RadioGroupDTO) {
        var defaultRadioButtonView: RightRadioButtonView? = null
        var hasUserSelected = false

        radioGroupDTO.getItems().forEach { radioButtonItemDTO ->
            val rightRadioButtonView =
                RightRadioButtonView(context, radioButtonItemDTO = radioButtonItemDTO)
            // The "other" row hides its radio widget, shows an image instead and reacts to the
            // chevron rather than to the radio button.
            val isOther = radioButtonItemDTO.getValue() == ITEM_OTHER

            if (isOther) {
                rightRadioButtonView.setupChevronListener {
                    handleRadioSelection(
                        this,
                        rightRadioButtonView
                    )
                }
                rightRadioButtonView.binding.billpaymentsRightRadioButton.gone()
                rightRadioButtonView.binding.billpaymentsImageView.visible()

                if (radioButtonItemDTO.isSelected() == true) {
                    val dateFrom = radioButtonItemDTO.dateFrom
                    val dateTo = radioButtonItemDTO.dateTo

                    // Both dates must be non-empty for the range to be kept. If either formatted
                    // date or the output pattern is empty, the label keeps its DTO text.
                    if (dateFrom.isNotNullAndNotEmpty() && dateTo.isNotNullAndNotEmpty()) {
                        dateRangeValue = DateRange(dateFrom, dateTo)
                        val inputFormat =
                            rightRadioButtonView.getRadioButtonDTO()?.dateFormat
                        val outputFormat =
                            rightRadioButtonView.getRadioButtonDTO()?.datesShowFormat
                        val language = rightRadioButtonView.currentLanguage

                        val formattedDateFrom = DateFormatUtils.formatDate(dateFrom, language, inputFormat)
                        val formattedDateTo = DateFormatUtils.formatDate(dateTo, language, inputFormat)
                        val formattedRange =
                            if (formattedDateFrom.isNullOrEmpty() ||
                                formattedDateTo.isNullOrEmpty() || outputFormat.isNullOrEmpty()
                            ) {
                                null
                            } else {
                                // Every "$1" in the pattern becomes the formatted start date and
                                // every "$2" the formatted end date.
                                outputFormat
                                    .replace("$1", formattedDateFrom)
                                    .replace("$2", formattedDateTo)
                            }
                        if (formattedRange != null) {
                            rightRadioButtonView.binding.billpaymentsRightRadioButtonLabel.applyStyle(
                                TextStyleConfig(
                                    TextFontStyle.BOLD
                                )
                            )
                            rightRadioButtonView.binding.billpaymentsRightRadioButtonLabel.text = formattedRange
                        }
                    }
                }
            } else {
                rightRadioButtonView.setupListener {
                    handleRadioSelection(
                        this,
                        rightRadioButtonView
                    )
                }
            }

            if (radioButtonItemDTO.getDefaultValue() == true) {
                defaultRadioButtonView = rightRadioButtonView
            }

            // Every selected item is recorded in selectedValues, but the field references end on
            // the last selected item in the list.
            if (radioButtonItemDTO.isSelected() == true) {
                rightRadioButtonView.binding.billpaymentsRightRadioButton.status = AndesRadioButtonStatus.SELECTED
                selectedRadioButtonView = rightRadioButtonView
                this.defaultRadioButtonView = rightRadioButtonView
                rightRadioButtonView.getRadioButtonDTO()?.let { dto ->
                    selectedValues[dto.getValue()] = dto.getLabel()
                }
                hasUserSelected = true
            }

            filterName = radioButtonItemDTO.getName()
            binding.billpaymentsFormFieldBodyLayout.addView(rightRadioButtonView)
        }

        // The default row is used only when no item came in selected; if there is no default
        // either, both fields are set to null.
        if (!hasUserSelected) {
            if (defaultRadioButtonView != null) {
                defaultRadioButtonView?.binding?.billpaymentsRightRadioButton?.status = AndesRadioButtonStatus.SELECTED
            }

            selectedRadioButtonView = defaultRadioButtonView
            this.defaultRadioButtonView = defaultRadioButtonView

            defaultRadioButtonView?.getRadioButtonDTO()?.let { dto ->
                selectedValues[dto.getValue()] = dto.getLabel()
            }
        }
    }

    private fun setupTitle(title: String?) {
        binding.billpaymentsFormFieldTitle.text = title
    }

    /**
     * Labels are joined with ", ". An empty map gives an empty text, and the view is still made
     * visible.
     */
    fun updateSelectedValuesText() {
        val selectedValuesText = selectedValues.values.joinToString(", ")
        binding.billpaymentsFormFieldSelectedValues.visibility = View.VISIBLE
        binding.billpaymentsFormFieldSelectedValues.text = selectedValuesText
    }

    @Throws(ParseException::class)
    fun setup(component: FormFieldDTO) {
        setupTitle(component.getTitle())
        isCollapsed = !component.getCollapsible()
        // Passes the DTO's right indicator image and the header icon view to j5.d.
        j5.d(component.getRightIndicatorImage(), binding.billpaymentsFormFieldHeaderIcon)

        // Only check groups and radio groups produce rows; other item types are skipped.
        component.getItems().forEach { item ->
            when (item) {
                is FormCheckGroupDTO -> setupCheckbox(item)
                is RadioGroupDTO -> setupRadioOptions(item)
            }
        }

        applyPaddings()

        // The body is measured before any layout, bounded only by the screen width, so bodyHeight
        // holds its natural full height.
        binding.billpaymentsFormFieldBodyLayout.measure(
            View.MeasureSpec.makeMeasureSpec(
                context.resources.displayMetrics.widthPixels,
                View.MeasureSpec.AT_MOST
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        bodyHeight = binding.billpaymentsFormFieldBodyLayout.measuredHeight

        // A collapsible component starts with its body hidden and the summary of its preselected
        // values shown.
        if (!isCollapsed) {
            binding.billpaymentsFormFieldBodyLayout.visibility = View.GONE
            updateSelectedValuesText()
        }

        // The header icon is rotated 180 degrees whenever isCollapsed is true and reset to 0
        // otherwise.
        if (isCollapsed) {
            binding.billpaymentsFormFieldHeaderIcon.rotation = 180F
        } else {
            binding.billpaymentsFormFieldHeaderIcon.rotation = 0F
        }
    }

    /**
     * Returns the selected value keys sorted lexicographically, without an empty-string key if one
     * was stored.
     */
    fun getValues(): List<String> {
        val values = mutableListOf<String>()
        values.addAll(selectedValues.keys.toList())

        values.remove("")
        return values.sorted()
    }

    /**
     * Returns the first stored label in insertion order, or null when nothing is selected.
     */
    fun getExtraValue(): String? {
        return selectedValues.values.toList().firstOrNull()
    }

    /**
     * Decides by the first row in the body only, and returns null when the body is empty or holds
     * another view type.
     */
    fun getChildType(): Class<out View>? {
        return when (binding.billpaymentsFormFieldBodyLayout.children.firstOrNull()) {
            is RightCheckBoxView -> RightCheckBoxView::class.java
            is RightRadioButtonView -> RightRadioButtonView::class.java
            else -> null
        }
    }

    /**
     * Passes each stored date through DateFormatUtils.formatDate with the two fixed patterns. A
     * null is returned unless both results are non-empty, which includes the case where no range
     * is stored.
     */
    @Throws(ParseException::class)
    fun getFormattedDateRange(): DateRange? {
        val formattedDateFrom = DateFormatUtils.formatDate(
            dateRangeValue?.dateFrom,
            "yyyy-MM-dd",
            "yyyy-MM-dd'T'HH:mm:ss.sssZZ"
        )
        val formattedDateTo = DateFormatUtils.formatDate(
            dateRangeValue?.dateTo,
            "yyyy-MM-dd",
            "yyyy-MM-dd'T'HH:mm:ss.sssZZ"
        )
        return if (formattedDateFrom.isNotNullAndNotEmpty() && formattedDateTo.isNotNullAndNotEmpty()) {
            DateRange(formattedDateFrom, formattedDateTo)
        } else {
            null
        }
    }

    /**
     * The dimension resources are rounded to whole pixels: ui_1m for the header and ui_2m for the
     * divider.
     */
    fun applyPaddings() {
        ViewSpacingUtils.modifyPadding(
            view = binding.billpaymentsFormFieldHeaderLayout,
            padding = resources.getDimension(R.dimen.ui_1m).roundToInt()
        )

        ViewSpacingUtils.modifyPadding(
            view = binding.billpaymentsDivider,
            padding = resources.getDimension(R.dimen.ui_2m).roundToInt()
        )
    }

    companion object {
        const val DEFAULT_STATE = 0
        private const val ITEM_OTHER = "other"
        private const val VAR_DATE_FROM = "date_from"
        private const val VAR_DATE_TO = "date_to"
        private const val DEEPLINK_WEBVIEW_URL = "url"

        /**
         * Works on the container passed in, not on an instance, and ignores views that are not
         * radio rows. The row must have a DTO, or the !! throws.
         */
        private fun handleRadioSelection(
            containerView: FormFieldContainerView,
            currentRadioButton: View
        ) {
            if (currentRadioButton is RightRadioButtonView) {
                val radioButtonDTO = currentRadioButton.getRadioButtonDTO()!!
                // Unselects the previous row and clears the map, so after a tap selectedValues
                // holds only the tapped row's entry.
                containerView.selectedRadioButtonView?.binding?.billpaymentsRightRadioButton?.status =
                    AndesRadioButtonStatus.UNSELECTED
                containerView.selectedRadioButtonView = currentRadioButton
                containerView.selectedValues.clear()

                // The status is set to SELECTED here only when the tapped row is the tracked
                // default row.
                if (containerView.defaultRadioButtonView == currentRadioButton) {
                    currentRadioButton.binding.billpaymentsRightRadioButton.status = AndesRadioButtonStatus.SELECTED
                }

                containerView.selectedValues[radioButtonDTO.getValue()] = radioButtonDTO.getLabel()

                if (currentRadioButton.getRadioButtonDTO()?.getValue()
                        .equals(ITEM_OTHER)
                ) {
                    // The "other" option opens the calendar dialog to pick a custom range.
                    currentRadioButton.setViewEnabled(false)
                    val calendarUrl =
                        currentRadioButton.getRadioButtonDTO()?.calendarUrl ?: ""
                    var builtCalendarUrl: Uri = Uri.EMPTY
                    val calendarDeeplink =
                        currentRadioButton.getRadioButtonDTO()?.calendarWebViewDeeplink
                    var calendarDeeplinkUri: Uri? = null
                    val currentDateRange = containerView.dateRangeValue
                    // A stored range fills date_from and date_to first; the row's own DTO dates
                    // replace it when both of them are non-empty.
                    var params: HashMap<String, String?>? =
                        if (currentDateRange != null &&
                            currentDateRange.dateFrom.isNotNullAndNotEmpty() &&
                            currentDateRange.dateTo.isNotNullAndNotEmpty()
                        ) {
                            hashMapOf(
                                VAR_DATE_FROM to currentDateRange.dateFrom,
                                VAR_DATE_TO to currentDateRange.dateTo
                            )
                        } else {
                            null
                        }

                    val dateFrom = currentRadioButton.getRadioButtonDTO()?.dateFrom
                    val dateTo = currentRadioButton.getRadioButtonDTO()?.dateTo

                    if (dateFrom.isNotNullAndNotEmpty() && dateTo.isNotNullAndNotEmpty()) {
                        params = hashMapOf(
                            VAR_DATE_FROM to dateFrom,
                            VAR_DATE_TO to dateTo
                        )
                    }
                    // The calendar URL gets the date parameters; the URL is then nested into the
                    // deeplink as the "url" query parameter.
                    if (calendarUrl.isNotNullAndNotEmpty()) {
                        builtCalendarUrl =
                            UrlUtils.appendQueryParams(Uri.parse(calendarUrl), params)
                    }

                    if (calendarDeeplink.isNotNullAndNotEmpty()) {
                        calendarDeeplinkUri = UrlUtils.appendQueryParams(
                            Uri.parse(calendarDeeplink),
                            hashMapOf(DEEPLINK_WEBVIEW_URL to builtCalendarUrl.toString())
                        )
                    }

                    val fragmentSupport = containerView.fragmentSupport
                    // The dialog is given listeners for a picked date and for dismissal. Without a
                    // fragment manager or deeplink the row is enabled again, so the disabling
                    // above does not leave it stuck; with a null dialog the row stays disabled.
                    if (fragmentSupport != null && calendarDeeplinkUri != null) {
                        containerView.rangeCalendarDialog?.apply {
                            onDateSelected = CalendarDateListener(currentRadioButton)
                            uri = calendarDeeplinkUri
                            onDismiss =
                                CalendarDismissListener(containerView, currentRadioButton)
                            show(fragmentSupport, "calendar")
                        }
                    } else {
                        currentRadioButton.setViewEnabled(true)
                    }
                } else {
                    // Picking a non-"other" row puts the previous default row's label back to
                    // normal weight and its DTO label, removing any formatted range, and forgets
                    // the stored range.
                    containerView.defaultRadioButtonView?.binding?.billpaymentsRightRadioButtonLabel?.apply {
                        applyStyle(
                            TextStyleConfig(
                                TextFontStyle.NORMAL
                            )
                        )
                        text = containerView.defaultRadioButtonView?.getRadioButtonDTO()?.label
                    }
                    containerView.dateRangeValue = null
                }
                // The tapped row becomes the one whose label is reset on the next tap.
                containerView.defaultRadioButtonView = currentRadioButton
            }
        }
    }
}
