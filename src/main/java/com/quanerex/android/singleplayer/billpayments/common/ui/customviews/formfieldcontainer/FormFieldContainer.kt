/*
 * A collapsible filter section that builds checkbox or radio-button rows from a FormFieldDTO and
 * tracks which rows are chosen. setup fills the body from the DTO's check groups and radio groups
 * and seeds selectedValues from the checked or selected items, falling back to the default item.
 * It then measures the body and collapses it when the DTO is collapsible. Row listeners update
 * selectedValues and then notify valueChangedListener, cast to FilterActivity, with this view's id
 * and the sorted keys. The radio option whose value is "other" opens rangeCalendarDialog through
 * fragmentManager, and dateRange keeps the chosen range for later formatting.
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
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.dto.BaseDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.FormCheckGroupDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.FormFieldDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.FormFieldDateDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.RadioGroupDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Styles
import com.quanerex.android.singleplayer.billpayments.common.dto.styles.TextFontStyle
import com.quanerex.android.singleplayer.billpayments.common.extensions.setTextFontStyle
import com.quanerex.android.singleplayer.billpayments.common.utils.DateFormatUtils
import com.quanerex.android.singleplayer.billpayments.common.utils.TrackingUriBuilder
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewAnimationUtils2
import com.quanerex.android.singleplayer.billpayments.databinding.FormFieldContainerBinding
import com.quanerex.android.singleplayer.billpayments.filters.FilterActivity
import com.quanerex.android.singleplayer.billpayments.filters.calendar.RangeCalendarDialog
import com.mercadopago.android.px.core.commons.extensions.isNotNullNorEmpty
import com.mercadopago.android.px.core.presentation.extensions.hide
import com.mercadopago.android.px.core.presentation.extensions.show
import kotlin.math.roundToInt

/**
 * fragmentManager and rangeCalendarDialog default to null, so an instance built through the
 * layout-inflation overloads cannot show the calendar; onRadioOptionSelected then re-enables the
 * "other" row instead of opening anything.
 */
class FormFieldContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val fragmentManager: FragmentManager? = null,
    val rangeCalendarDialog: RangeCalendarDialog? = null
) : ConstraintLayout(context, attrs, defStyleAttr) {

    internal val binding: FormFieldContainerBinding
    /**
     * Starts true, is replaced in setup by the inverse of the DTO's collapsible flag, and is
     * flipped by each header click.
     */
    private var expanded = true
    /**
     * Holds the body's natural height, measured in setup before the body may be hidden.
     */
    private var bodyHeight = 0
    /**
     * Maps each chosen item's value to its label. The LinkedHashMap keeps insertion order, so
     * after checking A then B the header summary reads "A, B" and getExtraValue returns A's label.
     */
    internal val selectedValues = linkedMapOf<String, String>()

    /**
     * The last row passed to onRadioOptionSelected; its label is restored to plain text when a
     * regular option is picked later.
     */
    private var currentRadio: RadioButtonFieldView? = null
    /**
     * The row whose button is marked SELECTED; it is unselected before the next pick takes its
     * place.
     */
    private var selectedRadio: RadioButtonFieldView? = null
    /**
     * Raw from/to strings set by setDateRangeLabel and cleared when a regular radio option is
     * chosen.
     */
    private var dateRange: FormFieldDateDTO? = null
    var valueChangedListener: FormFieldCallback? = null

    /**
     * Every item overwrites this, so it ends up holding the name of the last item across all
     * groups.
     */
    var filterName = ""

    init {
        binding = FormFieldContainerBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.billpayments_form_field_container, this, false
            ).also { addView(it) }
        )
        // The generated id is what updateButtonsEnabled receives, so the listener can tell this
        // container apart from others.
        id = View.generateViewId()
        // Toggles the body between expanded and collapsed
        binding.billpaymentsFormFieldHeaderLayout.setOnClickListener {
            // Collapsing hides the body and shows the comma-joined summary; expanding hides the
            // summary. The icon is at 180 degrees when expanded and 0 when collapsed, matching
            // setup.
            expanded = !expanded
            if (expanded) {
                binding.billpaymentsFormFieldBodyLayout.visibility = View.VISIBLE
                binding.headerValues.visibility = View.GONE
                binding.billpaymentsFormFieldHeaderIcon.rotation = 180F
            } else {
                binding.billpaymentsFormFieldBodyLayout.visibility = View.GONE
                showSelectedValues()
                binding.billpaymentsFormFieldHeaderIcon.rotation = 0F
            }
        }
    }

    fun getFragmentSupport(): FragmentManager? {
        return fragmentManager
    }

    /**
     * Every item marked checked is selected and recorded. Only when none are checked does the
     * default apply, and because each defaultChecked item overwrites preSelectedCheck, the last
     * one wins: with A and B both default and none checked, only B is selected.
     */
    private fun setupCheckbox(checkboxGroupDTO: FormCheckGroupDTO?) {
        var preSelectedCheck: CheckboxFieldView? = null
        var javaValue = false

        checkboxGroupDTO?.items?.forEach { checkItem ->
            val checkboxFieldView = CheckboxFieldView(context, checkItem)

            if (checkItem.defaultChecked == true) {
                preSelectedCheck = checkboxFieldView
            }

            if (checkItem.checked == true) {
                checkboxFieldView.binding.checkbox.status = AndesCheckboxStatus.SELECTED
                checkboxFieldView.checkboxDTO?.let {
                    selectedValues[it.value] = it.label
                }
                javaValue = true
            }

            // Toggling a row adds or removes its value, then reports the full sorted key list.
            checkboxFieldView.setupListener { view, isChecked ->
                (view as? CheckboxFieldView)?.checkboxDTO?.let {
                    if (isChecked) {
                        selectedValues[it.value] = it.label
                    } else {
                        selectedValues.remove(it.value)
                    }
                }
                valueChangedListener?.let {
                    (it as FilterActivity).updateButtonsEnabled(id, getValues())
                }
            }
            filterName = checkItem.name
            binding.billpaymentsFormFieldBodyLayout.addView(checkboxFieldView)
        }

        if (javaValue == false) {
            preSelectedCheck?.run {
                binding.checkbox.status = AndesCheckboxStatus.SELECTED
            }
            preSelectedCheck?.checkboxDTO?.let {
                selectedValues[it.value] = it.label
            }
        }
    }

    /**
     * Same seeding rule as setupCheckbox. When several options are marked selected, all are
     * recorded in selectedValues, but selectedRadio and currentRadio end on the last one.
     */
    private fun setupRadioOptions(radioGroup: RadioGroupDTO) {
        var preSelectedOption: RadioButtonFieldView? = null
        var javaValue = false

        // Inflate radio options
        radioGroup.items.forEach { option ->
            val radioOption = RadioButtonFieldView(context, option)
            // The "other" row hides its radio button and shows an image. Its chevron calls
            // onRadioOptionSelected with interactive set to false, which is the only path that
            // opens the calendar.
            val isOther = option.value == "other"
            val radioBinding = radioOption.binding

            if (isOther) {
                radioOption.setupChevronListener { view -> onRadioOptionSelected(view, false) }
                radioBinding.billpaymentsRightRadioButton.hide()
                radioBinding.billpaymentsImageView.show()

                // A preselected "other" row gets its stored range written as its label, and that
                // also sets dateRange.
                if (option.isSelected == true) {
                    setDateRangeLabel(option.dateFrom, option.dateTo, radioOption)
                }
            } else {
                // Regular rows pass isChecked as the interactive flag; onRadioOptionSelected reads
                // the flag only for the "other" value, so for these rows it has no effect.
                radioOption.setupListener { view, isChecked -> onRadioOptionSelected(view, isChecked) }
            }

            if (option.defaultValue == true) {
                preSelectedOption = radioOption
            }

            if (option.isSelected == true) {
                radioBinding.billpaymentsRightRadioButton.status = AndesRadioButtonStatus.SELECTED
                selectedRadio = radioOption
                currentRadio = radioOption
                radioOption.radioButtonDTO?.let {
                    selectedValues[it.value] = it.label
                }
                javaValue = true
            }

            filterName = option.name
            binding.billpaymentsFormFieldBodyLayout.addView(radioOption)
        }

        if (javaValue == false) {
            preSelectedOption?.run {
                binding.billpaymentsRightRadioButton.status = AndesRadioButtonStatus.SELECTED
            }

            selectedRadio = preSelectedOption
            currentRadio = preSelectedOption
            preSelectedOption?.radioButtonDTO?.let {
                selectedValues[it.value] = it.label
            }
        }
    }

    private fun setupTitle(title: String?) {
        binding.headerTitle.text = title
    }

    /**
     * With nothing selected this still makes the summary visible, with empty text.
     */
    fun showSelectedValues() {
        val selected = selectedValues.values.joinToString(", ")

        binding.headerValues.apply {
            visibility = View.VISIBLE
            text = selected
        }
    }

    /**
     * Decided only by the first body child, so a form whose first group is checkboxes reports the
     * checkbox type even if radio rows follow.
     */
    fun getChildType(): Class<out View>? {
        return when (binding.billpaymentsFormFieldBodyLayout.children.firstOrNull()) {
            is CheckboxFieldView -> CheckboxFieldView::class.java
            is RadioButtonFieldView -> RadioButtonFieldView::class.java
            else -> null
        }
    }

    /**
     * Returns the selected value, otherwise if is empty null
     */
    fun getExtraValue(): String? {
        // The result is a label, not a key, taken in insertion order.
        return selectedValues.values.toList().firstOrNull()
    }

    /**
     * Converts the stored raw dates from "yyyy-MM-dd" to the timestamp pattern. It returns null
     * when there is no range or when either side converts to null or empty.
     */
    fun getFormattedDateRange(): FormFieldDateDTO? {
        val formattedFrom = DateFormatUtils.formatDate(
            dateRange?.from,
            "yyyy-MM-dd",
            "yyyy-MM-dd'T'HH:mm:ss.sssZZ"
        )

        val formattedTo = DateFormatUtils.formatDate(
            dateRange?.to,
            "yyyy-MM-dd",
            "yyyy-MM-dd'T'HH:mm:ss.sssZZ"
        )

        return if (formattedFrom.isNotNullNorEmpty() && formattedTo.isNotNullNorEmpty()) {
            FormFieldDateDTO(
                from = formattedFrom,
                to = formattedTo
            )
        } else {
            null
        }
    }

    /**
     * Get list with all select values
     * @return a list of select values
     */
    fun getValues(): List<String> {
        // Returns keys, not labels, with the empty-string key dropped and the rest sorted: keys
        // "b", "", "a" give ["a", "b"].
        val selectedValuesList = mutableListOf<String>()
        selectedValuesList.addAll(selectedValues.keys.toList())
        selectedValuesList.remove("")
        return selectedValuesList.sorted()
    }

    fun setup(dto: BaseDTO) {
        // Throws ClassCastException when dto is not a FormFieldDTO.
        setup(dto as FormFieldDTO)
    }

    fun setup(component: FormFieldDTO) {
        /**
         * Here are set the main data to show.
         */

        setupTitle(component.title)
        // A collapsible field starts collapsed; a non-collapsible one starts expanded.
        expanded = !component.collapsible

        loadImageInto(component.rightIndicatorImage, binding.billpaymentsFormFieldHeaderIcon)

        // Groups are appended in DTO order; items of any other type are ignored.
        component.items.forEach { item ->
            if (item is FormCheckGroupDTO) {
                setupCheckbox(item)
            } else if (item is RadioGroupDTO) {
                setupRadioOptions(item)
            }
        }

        applyHeaderSpacing()

        /**
         * After create all views, we need to collapse.
         */

        binding.billpaymentsFormFieldBodyLayout.measure(
            View.MeasureSpec.makeMeasureSpec(context.resources.displayMetrics.widthPixels, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        bodyHeight = binding.billpaymentsFormFieldBodyLayout.measuredHeight

        if (expanded == false) {
            binding.billpaymentsFormFieldBodyLayout.visibility = View.GONE
            showSelectedValues()
        }

        if (expanded) {
            binding.billpaymentsFormFieldHeaderIcon.rotation = 180F
        } else {
            binding.billpaymentsFormFieldHeaderIcon.rotation = 0F
        }
    }

    internal fun applyHeaderSpacing() {
        with(binding) {
            ViewAnimationUtils2.setMargins(
                billpaymentsFormFieldHeaderLayout,
                top = resources.getDimension(R.dimen.ui_1m).roundToInt()
            )
            ViewAnimationUtils2.setMargins(
                billpaymentsDivider,
                top = resources.getDimension(R.dimen.ui_2m).roundToInt()
            )
        }
    }

    /**
     * Radio selection is single-choice: the previous button is unselected, the map is cleared, and
     * only this row's value is stored before listeners are told.
     */
    fun onRadioOptionSelected(view: View?, interactive: Boolean) {
        if (view is RadioButtonFieldView) {
            // Throws NullPointerException if the row carries no DTO.
            val item = view.radioButtonDTO!!
            selectedRadio?.binding?.billpaymentsRightRadioButton?.status = AndesRadioButtonStatus.UNSELECTED
            selectedRadio = view
            selectedValues.clear()

            // When the same row is picked again, the unselect above may have cleared its own
            // button, so it is set back to SELECTED.
            if (currentRadio == view) {
                view.binding.billpaymentsRightRadioButton.status = AndesRadioButtonStatus.SELECTED
            }

            selectedValues[item.value] = item.label

            // If user click in "another option..." field, trigger calendar dialog.
            if (view.radioButtonDTO?.value != null && view.radioButtonDTO?.value == "other") {
                // Only the chevron path (interactive false) opens the calendar; selecting the
                // button itself just records the value.
                if (!interactive) {
                    // The row stays disabled while the dialog is being prepared and is re-enabled
                    // below if no dialog can be shown.
                    view.setViewEnabled(false)
                    val radioDTO = view.radioButtonDTO
                    val calendarUrl = radioDTO?.calendarUrl ?: ""
                    var page: Uri? = Uri.EMPTY
                    val calendarWebViewDeeplink = radioDTO?.calendarWebViewDeeplink

                    // Dates already chosen in the form field
                    var dateParams = dateRange?.let {
                        if (it.from.isNotNullNorEmpty() && it.to.isNotNullNorEmpty()) {
                            hashMapOf("date_from" to it.from, "date_to" to it.to)
                        } else {
                            null
                        }
                    }

                    // Dates of the clicked option take precedence
                    if (radioDTO != null && radioDTO.dateFrom.isNotNullNorEmpty() &&
                        radioDTO.dateTo.isNotNullNorEmpty()
                    ) {
                        // For example, a DTO with dateFrom "2020-01-01" and dateTo "2020-01-31"
                        // sends those two values even if dateRange holds other dates.
                        dateParams = hashMapOf("date_from" to radioDTO.dateFrom, "date_to" to radioDTO.dateTo)
                    }

                    // Without a calendarUrl, page stays Uri.EMPTY and that is what gets passed on
                    // as the "url" parameter.
                    if (calendarUrl.isNotNullNorEmpty()) {
                        page = TrackingUriBuilder.appendQueryParameters(Uri.parse(calendarUrl), dateParams)
                    }

                    // Apply the new route in the deeplink
                    var deeplinkReadyToLaunch: Uri? = null
                    // The calendar page URI, date parameters included, is nested as the "url"
                    // query parameter of the deeplink.
                    if (calendarWebViewDeeplink.isNotNullNorEmpty()) {
                        deeplinkReadyToLaunch = TrackingUriBuilder.appendQueryParameters(
                            Uri.parse(calendarWebViewDeeplink),
                            hashMapOf("url" to page.toString())
                        )
                    }

                    // Trigger the dialog
                    if (fragmentManager != null && deeplinkReadyToLaunch != null) {
                        // Both listeners are bound to this row, so the dialog's result can update
                        // this row and this container.
                        rangeCalendarDialog?.setRadioButtonListener(RadioButtonCalendarListener(view))
                        rangeCalendarDialog?.setUri(deeplinkReadyToLaunch)
                        rangeCalendarDialog?.setFormFieldListener(FormFieldCalendarListener(this, view))
                        rangeCalendarDialog?.show(fragmentManager, "calendar")
                    } else {
                        view.setViewEnabled(true)
                    }
                }
            } else {
                // Picking a regular option restores the previous row's plain font and its own DTO
                // label, undoing the bold range text set by setDateRangeLabel, and forgets the
                // range.
                currentRadio?.apply {
                    binding.billpaymentsRightRadioButtonLabel.setTextFontStyle(Styles(TextFontStyle.NORMAL))
                    binding.billpaymentsRightRadioButtonLabel.text = radioButtonItem?.label
                }
                dateRange = null
            }

            currentRadio = view

            // The notification runs for every radio pick, including the "other" row before any
            // dates are chosen.
            valueChangedListener?.let {
                (it as FilterActivity).updateButtonsEnabled(id, getValues())
            }
        }
    }

    /**
     * Does nothing unless both dates are non-empty; dateRange and the label then stay as they
     * were. Each date is converted from the view's dateFormat to the item's dateFormat. "$1" and
     * "$2" in datesShowFormat are then replaced: "$1 - $2" with "01/02" and "05/02" gives "01/02 -
     * 05/02".
     */
    fun setDateRangeLabel(dateFrom: String?, dateTo: String?, changeLabelView: RadioButtonFieldView?) {
        var label: String? = null
        if (dateFrom.isNotNullNorEmpty() && dateTo.isNotNullNorEmpty()) {
            dateRange = FormFieldDateDTO(from = dateFrom, to = dateTo)

            changeLabelView?.run {
                val dateFormat = radioButtonItem?.dateFormat
                val showFormat = radioButtonItem?.datesShowFormat

                val oldFormat = changeLabelView.dateFormat
                val formattedFrom = DateFormatUtils.formatDate(dateFrom, oldFormat, dateFormat)
                val formattedTo = DateFormatUtils.formatDate(dateTo, oldFormat, dateFormat)

                label = if (formattedFrom.isNullOrEmpty() || formattedTo.isNullOrEmpty() ||
                    showFormat.isNullOrEmpty()
                ) {
                    null
                } else {
                    showFormat.replace("\$1", formattedFrom).replace("\$2", formattedTo)
                }
            }.also {
                // The bold label is applied only when both conversions and the show format are
                // non-empty; otherwise the existing text is kept even though dateRange was already
                // updated.
                if (label != null) {
                    changeLabelView?.run {
                        binding.billpaymentsRightRadioButtonLabel.setTextFontStyle(Styles(TextFontStyle.BOLD))
                        binding.billpaymentsRightRadioButtonLabel.text = label
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
