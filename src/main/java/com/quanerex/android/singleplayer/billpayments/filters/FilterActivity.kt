/*
 * Shows a filter form built from the FilterScreen parsed from the launching intent's data, and
 * turns the user's choices into a deeplink that is then opened. When the view model posts the
 * screen, renderUI adds one FormFieldContainer per described field and looks up the footer's clean
 * and filter buttons. onEvent2 handles footer clicks by their trackId. A filter click gathers
 * every field's values into a map for FilterViewModel.applyFilters, and the resulting deeplink
 * comes back through launchDeeplink and is started as an ACTION_VIEW intent. The enabled state of
 * both buttons is recomputed by hasPendingChanges, which checks each field against the per-id
 * lists in selectedValues.
 */
package com.quanerex.android.singleplayer.billpayments.filters

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.dto.ClickAction
import com.quanerex.android.singleplayer.billpayments.common.dto.FormFieldDateDTO
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.container.ContainerView
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.formfieldcontainer.CheckboxFieldView
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.formfieldcontainer.FormFieldCallback
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.formfieldcontainer.FormFieldContainer
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.formfieldcontainer.RadioButtonFieldView
import com.quanerex.android.singleplayer.billpayments.common.ui.EventListener2
import com.quanerex.android.singleplayer.billpayments.common.utils.parseDataAs
import com.quanerex.android.singleplayer.billpayments.filters.calendar.RangeCalendarDialog
import com.quanerex.android.singleplayer.billpayments.filters.dto.FilterScreen
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

class FilterActivity : BaseActivity<FilterViewModel>(), EventListener2<ClickAction>, FormFieldCallback,
    WebkitPageConfigProvider {

    companion object {
        /**
         * Passed as the id to updateButtonsEnabled after a reset. It changes the result only if
         * some field's id equals it and that field's values are exactly ["other"].
         */
        const val DEFAULT_INDEX = 0
    }

    private val mainLayout by lazy { findViewById<LinearLayout>(R.id.billpayments_filter_main_layout) }
    private val filtersLayout by lazy { findViewById<LinearLayout>(R.id.billpayments_filter_filters_layout) }
    private val footerLayout by lazy { findViewById<ContainerView>(R.id.billpayments_filter_footer_layout) }
    private var cleanButton: AndesButton? = null
    private var filterButton: AndesButton? = null
    /**
     * Baseline lists per field id that hasPendingChanges compares against. A field with no entry
     * counts as having an empty baseline.
     */
    private val selectedValues = mutableMapOf<Int, List<String>>()
    /**
     * Values each field reported right after renderUI built it, keyed by the field's id, with null
     * entries dropped.
     */
    private val pendingValues = mutableMapOf<Int, List<String>>()
    /**
     * Recomputed on every read from the direct children of mainLayout that are FormFieldContainer
     * views, in layout order. Views nested deeper are not included.
     */
    private val formFields: List<FormFieldContainer>
        get() {
            return mainLayout.children
                .filterIsInstance<FormFieldContainer>()
                .toList()
        }
    private val rangeCalendarDialog = RangeCalendarDialog()

    /**
     * Any trackId other than the three below is ignored.
     */
    override fun onEvent2(item: ClickAction) {
        when (item.trackId) {
            "clean" -> {
                // Resets each field to the defaults in its DTOs. Checkboxes follow defaultChecked,
                // and radio buttons marked defaultValue are selected again. Other radio buttons
                // are not touched.
                formFields.forEach { formField ->
                    formField.binding.billpaymentsFormFieldBodyLayout.children.forEach { view ->
                        when (view) {
                            is CheckboxFieldView -> {
                                val defaultChecked = view.checkboxDTO?.defaultChecked ?: false
                                // This is the field's own value-to-label map, not the activity's
                                // selectedValues, so it is kept in step with the checkbox status
                                // being restored.
                                val selectedValues = formField.selectedValues
                                if (defaultChecked) {
                                    view.binding.checkbox.setStatus(AndesCheckboxStatus.SELECTED)
                                    view.checkboxDTO?.let { checkboxDTO ->
                                        selectedValues[checkboxDTO.value] = checkboxDTO.label
                                    }
                                } else {
                                    view.binding.checkbox.setStatus(AndesCheckboxStatus.UNSELECTED)
                                    selectedValues.remove(view.checkboxDTO?.value)
                                }
                            }

                            is RadioButtonFieldView -> {
                                if (view.radioButtonDTO?.defaultValue == true) {
                                    // The "other" option carries its own date range, so its label
                                    // is rebuilt from the DTO's dateFrom and dateTo before the
                                    // option is selected.
                                    if (view.radioButtonDTO?.value == "other") {
                                        formField.setDateRangeLabel(view.radioButtonDTO?.dateFrom, view.radioButtonDTO?.dateTo, view)
                                    }
                                    formField.onRadioOptionSelected(view, true)
                                    view.binding.radioButton.setStatus(AndesRadioButtonStatus.SELECTED)
                                }
                            }
                        }
                    }
                    // Refreshes the field's summary once all of its options have been reset.
                    formField.showSelectedValues()
                }
                cleanButton?.isEnabled = false
                filterButton?.isEnabled = false
                viewModel.trackButtonClick(item.trackId)
                // The buttons were just disabled, but this recomputes them against selectedValues.
                // They are enabled again if any field still differs from its baseline, for example
                // a checkbox that is checked by default while its baseline is empty.
                updateButtonsEnabled(DEFAULT_INDEX, emptyList())
            }

            "filter" -> {
                val formFields = formFields
                val filters = mutableMapOf<String, Any>()
                var selectedDateRange: FormFieldDateDTO? = null  // Variable para guardar el rango de fechas

                formFields.forEach { field ->
                    val values = field.values

                    // Validates if field have date range
                    field.formattedDateRange?.let {
                        // When more than one field has a date range, the last one in layout order
                        // is sent.
                        selectedDateRange = it
                    }

                    // Fields with no values are left out. If every field is empty, applyFilters
                    // gets an empty map and only opens the action's own deeplink.
                    if (values.isNotEmpty()) {
                        // A radio field sends only its first value as a single string, while other
                        // fields send their whole list. For example, radio ["last_30"] becomes
                        // "last_30", and checkbox ["a","b"] stays ["a","b"].
                        if (field.childType == RadioButtonFieldView::class.java) {
                            filters[field.filterName] = values.first()
                        } else {
                            filters[field.filterName] = values
                        }
                    }
                }
                viewModel.applyFilters(filters, item, formFieldDateDTO = selectedDateRange)
            }

            "cancel" -> {
                viewModel.trackButtonClick(item.trackId)
                onBackPressed()
            }
        }
    }

    override fun onRetry() {
        // Not used
    }

    override fun createViewModel(
        viewTimeMeasure: ElapsedTimer,
        tracker: Tracker,
    ): ViewModelFactory2 {
        // The screen description is parsed from the intent's data URI into a FilterScreen, which
        // the factory accepts as nullable.
        return FilterViewModel.FilterViewModelFactory(
            viewTimeMeasure,
            tracker,
            intent.data.parseDataAs(FilterScreen::class.java)
        )
    }

    /**
     * A field counts as changed when its current values differ, in order, from the stored list for
     * its id. For example, a stored ["a"] against a current ["a","b"] or ["b","a"] counts as
     * changed. A field whose values are exactly ["other"] and whose id equals the given id also
     * counts as changed, even if it matches its baseline.
     */
    private fun hasPendingChanges(map: MutableMap<Int, List<String>>, id: Int?): Boolean {
        return formFields.any { field ->
            val oldValues = map[field.id] ?: emptyList()
            val newValues = field.values
            (!oldValues.toTypedArray().contentEquals(newValues.toTypedArray())) || ((newValues.toTypedArray().contentEquals(arrayOf("other"))) && id != null && field.id == id.toInt())
        }
    }

    override fun getLayoutResourceId(): Int = R.layout.billpayments_activity_filter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each non-null screen posted by init is passed to renderUI.
        viewModel.components.observe(this) {
            it?.also { renderUI(it) }
        }

        // The deeplink built by applyFilters is opened by whichever handler resolves its URI.
        viewModel.launchDeeplink.observe(this) { deeplink ->
            deeplink?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }
        viewModel.init()
    }

    /**
     * Both buttons share one result, so they are always enabled or disabled together.
     */
    fun updateButtonsEnabled(id: Int, values: List<String>) {
        val hasChanges = hasPendingChanges(selectedValues, id)
        cleanButton?.isEnabled = hasChanges
        filterButton?.isEnabled = hasChanges
    }

    private fun renderUI(model: FilterScreen) {
        // Each button is looked up only while its reference is null, so only the first successful
        // lookup is kept. A reference stays null if the footer has no child with that trackId, and
        // the `?.` calls elsewhere then do nothing.
        if (cleanButton == null) cleanButton = findButtonByTrackId(footerLayout, "clean")
        if (filterButton == null) filterButton = findButtonByTrackId(footerLayout, "filter")
        model.formFields.forEach { formField ->
            val fieldView = FormFieldContainer.factory(this, formField, this) // Asegúrate de pasar `this`
            // Guardar los valores iniciales de cada campo
            pendingValues[formField.id] = fieldView.values.filterNotNull()
            filtersLayout.addView(fieldView)
        }
        // The main layout is shown only after all fields have been added.
        mainLayout.visibility = View.VISIBLE
    }

    // Finds the child view whose DTO carries the given track id
    private fun findButtonByTrackId(parentLayout: ContainerView, trackId: String): AndesButton? {
        // The map's keys are view ids. The !! holds because each key comes from the same map it
        // indexes. The first matching key is used, and null is returned when none matches.
        val childId = parentLayout.idChildrenMap.keys.find {
            parentLayout.idChildrenMap[it]!!.trackId == trackId
        }
        return childId?.let { parentLayout.findViewById(it) }
    }

    /**
     * Both actions get the same RangeCalendarDialog instance, so applying or cancelling a range
     * works on the one dialog this activity holds.
     */
    override fun extendsPageConfig(): WebkitPageConfig {
        return WebkitPageConfig(
            arrayListOf(
                ApplyRangeDateAction(rangeCalendarDialog),
                CancelRangeDateAction(rangeCalendarDialog)
            )
        )
    }
}
