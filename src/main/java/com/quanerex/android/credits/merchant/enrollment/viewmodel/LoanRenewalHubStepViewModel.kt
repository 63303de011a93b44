/*
 * Drives a loan renewal hub step where the user picks a renewal purpose from a radio list and then
 * continues. loadStep finds the LoanRenewalHubScreen, maps its header, radio list and button,
 * posts each to its own LiveData and seeds the purpose from the selected row.
 * renewalOptionSelected records later picks, and onContinueAction writes the purpose into session
 * data before passing the action to the base class.
 */
package com.quanerex.android.credits.merchant.enrollment.viewmodel

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.CustomizableHeader
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.LoanRenewalHubScreen
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.RadioList
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel

class LoanRenewalHubStepViewModel(
    extraData: Bundle,
    stepId: String
) : AbstractClientFlowViewModel(extraData, stepId) {

    private val _buttonActionState = MutableLiveData<ButtonAction>()
    val buttonActionState: LiveData<ButtonAction> = _buttonActionState

    private val _customizableHeaderState = MutableLiveData<CustomizableHeader>()
    val customizableHeaderState: LiveData<CustomizableHeader> =
        _customizableHeaderState

    private val _radioListState = MutableLiveData<RadioList>()
    val radioListState: LiveData<RadioList> =
        _radioListState

    /**
     * Stays empty until a loaded row is marked selected or the user picks one; an empty value is
     * still saved on continue.
     */
    private var selectedRenewalPurpose: String = ""

    override fun initComponentMapper(): List<Class<*>> {
        return listOf(
            LoanRenewalHubScreen::class.java,
            ButtonAction::class.java,
            CustomizableHeader::class.java,
            RadioList::class.java
        )
    }

    /**
     * Each sub-component is wrapped in a one-item list for typed mapping; when a mapping yields
     * nothing, that LiveData keeps its earlier value.
     */
    override fun loadStep(step: Step) {
        val loanRenewalHubScreen = componentManager.getComponentOfType(
            LoanRenewalHubScreen::class.java,
            step.components
        ) ?: return

        componentManager.getComponentsOfType(
            componentType = CustomizableHeader::class.java,
            components = listOf(loanRenewalHubScreen.customizableHeader)
        )?.firstOrNull()?.let { component ->
            _customizableHeaderState.value = component
        }

        componentManager.getComponentsOfType(
            componentType = RadioList::class.java,
            components = listOf(loanRenewalHubScreen.radioList)
        )?.firstOrNull()?.let { component ->
            _radioListState.value = component
            // Example: rows for purposes X and Y with Y selected give Y; with no selected row the
            // field resets to empty.
            selectedRenewalPurpose = component.rows.firstOrNull { it.isSelected }?.renewalPurpose ?: ""
        }

        componentManager.getComponentsOfType(
            componentType = ButtonAction::class.java,
            components = listOf(loanRenewalHubScreen.buttonAction)
        )?.firstOrNull()?.let { component ->
            _buttonActionState.value = component
        }
    }

    /**
     * Re-reads the screen from the current step; with no screen or no mappable radio list, nothing
     * is saved and the action does not run.
     */
    fun onContinueAction(action: Action?, activity: Activity) {
        val loanRenewalHubScreen = componentManager.getComponentOfType(
            LoanRenewalHubScreen::class.java,
            step.components
        ) ?: return

        componentManager.getComponentsOfType(
            componentType = RadioList::class.java,
            components = listOf(loanRenewalHubScreen.radioList)
        )?.firstOrNull()?.let {
            // Written before onAction, so the purpose is already in session data when the base
            // class handles the action.
            workflowManager.sessionData.putAll(
                hashMapOf("renewal_purpose" to selectedRenewalPurpose)
            )
            onAction(action, activity)
        }
    }

    /**
     * Only the field changes; radioListState is not updated here.
     */
    fun renewalOptionSelected(renewalPurpose: String) {
        selectedRenewalPurpose = renewalPurpose
    }

    override fun getUrl(): String = "https://api.lender.example/credits/mobile/merchant/enrollment/${workflowManager.sessionId}/"
}
