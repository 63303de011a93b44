/*
 * Turns the components of a hub step into a list of section states. loadStep keeps the step's
 * components whose type matches a HubComponentsViewType name. Each CreditLineCard becomes a
 * TwoCardsState carrying its row action and output values, and each SectionTitle becomes a
 * TitleState. onContinueAction later copies a card's output into the shared session data, then
 * hands the action to onAction.
 */
package com.quanerex.android.credits.merchant.enrollment.viewmodel

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.CreditLineCard
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.RowAction
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.SectionTitle
import com.quanerex.android.credits.merchant.enrollment.utils.HubComponentsViewType
import com.quanerex.android.credits.merchant.enrollment.views.state.SectionState2
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel

class HubStepViewModel(
    extraData: Bundle,
    stepId: String
) : AbstractClientFlowViewModel(extraData, stepId) {

    override val url: String
        get() = "https://api.lender.example/credits/mobile/merchant/enrollment/" + workflowManager.sessionId

    /**
     * Recomputed on every read from the enum constant names, which serve as the accepted component
     * type strings.
     */
    private val hubAvailableTypes: List<String>
        get() = HubComponentsViewType.values().map { it.toString() }

    private val _hubStateList = MutableLiveData<List<SectionState2>>()
    val hubStateList: LiveData<List<SectionState2>> get() = _hubStateList

    override fun initComponentMapper(): List<Class<*>> =
        listOf(
            CreditLineCard::class.java,
            SectionTitle::class.java,
            RowAction::class.java
        )

    override fun loadStep(step: Step) {
        _hubStateList.value = loadHubListState()
    }

    /**
     * Filters the inherited step property, not the loadStep parameter, and keeps the filtered
     * order.
     */
    private fun loadHubListState() =
        componentManager.filterStepComponents(hubAvailableTypes, step).map {
            loadHubItem(it)
        }

    /**
     * Dispatches on the parsed component data; uiType appears only in the error message.
     */
    private fun loadHubItem(hubComponent: Component): SectionState2 {
        return when (val component = hubComponent.parsedComponentData) {
            is CreditLineCard -> {
                // A card without a nested RowAction throws IllegalArgumentException, which stops
                // the mapping of the whole list.
                val rowAction = componentManager.findFirst(RowAction::class.java, component.components) as RowAction?
                    ?: throw IllegalArgumentException("The CreditLineCard component must have one rowAction")
                val output: HashMap<String, String> = HashMap()
                // The value is keyed by the card's own output name: an output of "amount" with
                // outputValue 1500 gives {amount=1500}, plus a "category" entry when a category is
                // set.
                output[component.output] = component.outputValue.toString()
                component.category?.let { output["category"] = it }
                SectionState2.TwoCardsState(
                    topTitle = component.topTitle,
                    topDescription = component.topDescription,
                    bottomTitle = component.bottomTitle,
                    bottomDescription = component.bottomDescription,
                    action = rowAction.action,
                    actionText = rowAction.text,
                    actionIcon = rowAction.arrowIcon,
                    actionOutput = output,
                    iconCard = component.iconCard
                )
            }
            is SectionTitle -> {
                val eduCard = component as SectionTitle
                SectionState2.TitleState(eduCard.text)
            }
            else -> throw IllegalArgumentException("Component ${hubComponent.uiType} is not a valid hubCard")
        }
    }

    /**
     * The output is merged into sessionData before onAction runs, so its entries are present when
     * the action is handled; keys already present are overwritten.
     */
    fun onContinueAction(action: Action?, activity: Activity, output: HashMap<String, String>) {
        workflowManager.sessionData.putAll(output)
        onAction(action, activity)
    }
}
