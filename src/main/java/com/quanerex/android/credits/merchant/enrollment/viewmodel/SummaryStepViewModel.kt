/*
 * Turns the components of a server-driven enrollment step into observable UI state for a summary
 * screen. When a step arrives, loadStep fills summaryComponentListState. It selects the step's
 * components whose types match the lowercased SummaryComponentsViewType names and converts each
 * parsed entity into a ViewState, expanding row lists into DetailItemState entries. It then
 * derives buttonState from whichever primary action component the step carries. Any parsed entity
 * of an unexpected class aborts loading with IllegalArgumentException.
 */
package com.quanerex.android.credits.merchant.enrollment.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.CardText
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.ComplexRowList
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.ContentDetailAction
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.ContentText
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.DescriptionContent
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.DiscountRow
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.LightRow
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.LinkText
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.PrimaryButtonAction
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.RegularRow
import com.quanerex.android.credits.merchant.enrollment.utils.ComponentsViewType
import com.quanerex.android.credits.merchant.enrollment.views.state.ButtonState
import com.quanerex.android.credits.merchant.enrollment.views.state.DetailItemState
import com.quanerex.android.credits.merchant.enrollment.views.state.ViewState
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.types.IrrelevantAction
import com.quanerex.android.fluxclient.model.entities.components.types.PrimaryAction
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel
import java.util.HashMap
import java.util.Locale

class SummaryStepViewModel(extraData: Bundle, stepId: String) :
    AbstractClientFlowViewModel(extraData, stepId) {

    /**
     * Holds one ViewState per summary component, in the order the component manager returns them,
     * and is replaced whole on each loadStep.
     */
    private val _summaryComponentListState = MutableLiveData<List<ViewState>>()
    /**
     * Declared nullable, but loadStep only writes non-null values; if a step has neither action
     * type, the previous value stays.
     */
    private val _buttonState = MutableLiveData<ButtonState?>()

    val summaryComponentListState: LiveData<List<ViewState>>
        get() = _summaryComponentListState

    val buttonState: LiveData<ButtonState?>
        get() = _buttonState

    /**
     * The session id from workflowManager is appended as the final path segment, so each
     * enrollment session gets its own address.
     */
    override fun getUrl(): String =
        "https://api.lender.example/credits/mobile/merchant/enrollment/${workflowManager.sessionId}"

    /**
     * Every entity class tested by the when branches below and the getComponentData lookups in
     * loadStep appears in this list, twelve in all.
     */
    override fun initComponentMapper(): List<Class<*>> =
        listOf<Class<*>>(PrimaryAction::class.java,
            DescriptionContent::class.java,
            ContentDetailAction::class.java,
            ContentText::class.java,
            LinkText::class.java,
            ComplexRowList::class.java,
            LightRow::class.java,
            RegularRow::class.java,
            IrrelevantAction::class.java,
            CardText::class.java,
            PrimaryButtonAction::class.java,
            DiscountRow::class.java)


    /**
     * Builds the type filter from the enum constant names, lowercased with the device locale; for
     * example, a constant named FOO_BAR becomes foo_bar.
     */
    private fun getSummaryAvailableComponents(): ArrayList<String> {
        val componentTypes = ArrayList<String>()
        for (value in ComponentsViewType.SummaryComponentsViewType.values()) {
            componentTypes.add(value.name.lowercase(Locale.getDefault()))
        }
        return componentTypes
    }

    /**
     * LightRow maps to detail and value, RegularRow adds valueDetail, and DiscountRow adds
     * percentageOff as well. Output order follows the order returned by getComponentsByType.
     */
    private fun loadComplexRowState(complexRows: List<Component>): List<DetailItemState> {
        val rows: MutableList<DetailItemState> = mutableListOf()
        // Narrows the list to light, regular and discount rows by type name before their parsed
        // data is inspected.
        val complexRowsComponents =
            componentManager.getComponentsByType(
                listOf(
                    ComponentsViewType.ComplexRowsViewType.LIGHT_ROW.toString(),
                    ComponentsViewType.ComplexRowsViewType.REGULAR_ROW.toString(),
                    ComponentsViewType.ComplexRowsViewType.DISCOUNT_ROW.toString()
                ),
                complexRows
            )
        // map serves only as a loop; its result is discarded and rows are collected through
        // rows.add. Parsed data of any other class throws, abandoning the whole step load.
        complexRowsComponents.map { component ->
            when (val data = component.parsedComponentData) {
                is LightRow ->
                    rows.add(
                        DetailItemState.DetailItemPlain(
                            data.detail,
                            data.value
                        )
                    )
                is RegularRow ->
                    rows.add(
                        DetailItemState.DetailItemTagged(
                            data.detail,
                            data.value,
                            data.valueDetail
                        )
                    )
                is DiscountRow ->
                    rows.add(
                        DetailItemState.DetailItemFull(
                            data.detail,
                            data.value,
                            data.valueDetail,
                            data.percentageOff
                        )
                    )
                else -> throw IllegalArgumentException("Not a complex row component")
            }
        }
        return rows
    }

    /**
     * Returns null when the nested components hold no IrrelevantAction, and ConditionsState then
     * receives that null.
     */
    private fun loadContentAction(contentDetailComponents: HashMap<String, Component>): IrrelevantAction? =
        componentManager.getComponentData(IrrelevantAction::class.java, contentDetailComponents)

    /**
     * Null, or any class not listed below, falls through to else and throws.
     */
    private fun loadSummaryComponent(summaryComponent: Any?): ViewState {
        return when (summaryComponent) {
            is ComplexRowList ->
                ViewState.ListState(
                    loadComplexRowState(summaryComponent.rows),
                    summaryComponent.footer?.text
                )

            is LinkText ->
                ViewState.LinkState(summaryComponent.text, summaryComponent.action)
            is CardText ->
                ViewState.CardState(summaryComponent.text, summaryComponent.action)
            is DescriptionContent ->
                ViewState.DescriptionState(
                    summaryComponent.imageId,
                    summaryComponent.primaryText,
                    summaryComponent.secondaryText
                )
            is ContentText ->
                ViewState.TextState(summaryComponent.text)
            is ContentDetailAction ->
                ViewState.ConditionsState(
                    loadContentAction(summaryComponent.components),
                    summaryComponent.conditions
                )
            else -> throw IllegalArgumentException("Not a summary component")
        }
    }

    /**
     * Reads the inherited step property rather than a parameter, and converts the matching
     * components one by one in the order they are returned.
     */
    private fun loadSummaryComponentState(): MutableList<ViewState> {
        val summaryComponentsState = mutableListOf<ViewState>()
        val components =
            componentManager.getStepComponentsByType(getSummaryAvailableComponents(), step).toMutableList()
        components.forEach { component ->
            summaryComponentsState.add(loadSummaryComponent(component.parsedComponentData))
        }
        return summaryComponentsState
    }

    /**
     * The summary list is set before the button. If a step carries both PrimaryAction and
     * PrimaryButtonAction, the second assignment runs last, so buttonState is left holding the
     * PrimaryButtonAction values.
     */
    override fun loadStep(step: Step) {
        _summaryComponentListState.value = loadSummaryComponentState()
        componentManager.getComponentData(PrimaryAction::class.java, step.components)?.run {
            // A PrimaryAction supplies only action and text to ButtonState.
            _buttonState.value = ButtonState(action,text)
        }
        componentManager.getComponentData(PrimaryButtonAction::class.java, step.components)?.run {
            // The hierarchy string goes through AndesButtonHierarchy.fromString, and the third
            // argument is passed as null.
            _buttonState.value = ButtonState(action, text, null, duration, AndesButtonHierarchy.fromString(hierarchy))
        }
    }
}
