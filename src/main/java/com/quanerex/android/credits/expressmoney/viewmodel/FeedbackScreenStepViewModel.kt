/*
 * Turns a feedback-screen step into one FeedbackScreenState for observers of feedbackScreenState.
 * loadStep takes the FeedbackScreen component from the step. It collects that component's button
 * group as ButtonAction items, converts its status and type strings to enums and publishes the
 * result. If no FeedbackScreen comes back, nothing is published and the previous value, if any,
 * stays.
 */
package com.quanerex.android.credits.expressmoney.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.credits.expressmoney.model.entities.components.CreditsCardLink
import com.quanerex.android.credits.expressmoney.model.entities.components.CreditsCardText
import com.quanerex.android.credits.expressmoney.model.entities.components.FeedbackScreen
import com.quanerex.android.credits.expressmoney.model.entities.components.RealEstateComponent
import com.quanerex.android.credits.expressmoney.utils.FeedbackScreenBodyComponents
import com.quanerex.android.credits.expressmoney.views.state.FeedbackScreenState
import com.quanerex.android.credits.ui_components.components.utils.FeedbackScreenStatus
import com.quanerex.android.credits.ui_components.components.utils.FeedbackScreenType
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel

class FeedbackScreenStepViewModel(extraData: Bundle, stepId: String) : AbstractClientFlowViewModel(extraData, stepId) {
    override val url: String
        get() = "https://api.lender.example/credits/mobile/express-money/${workflowManager.sessionId}"

    private val _feedbackScreenState: MutableLiveData<FeedbackScreenState> = MutableLiveData()
    val feedbackScreenState: LiveData<FeedbackScreenState>
        get() = _feedbackScreenState

    override fun initComponentMapper(): List<Class<*>> = listOf(FeedbackScreen::class.java,
        ButtonAction::class.java, CreditsCardLink::class.java, CreditsCardText::class.java, RealEstateComponent::class.java)

    override fun loadStep(step: Step) {

        val availableComponents = FeedbackScreenBodyComponents.values().map { it.toString() }
        // The safe cast yields null when f returns null, and then the whole let block is skipped.
        // Inside the block, each button-group entry returned by d has its parsedComponentData cast
        // to ButtonAction, so any other type throws ClassCastException.
        val feedbackScreenComponent: FeedbackScreen? = componentManager.f(FeedbackScreen::class.java, step.components) as FeedbackScreen?
        feedbackScreenComponent?.let {it: FeedbackScreen ->
            val button = componentManager.d(listOf("button_action"), it.buttonGroup.components.toMutableList()).map { (it.parsedComponentData) as ButtonAction }.toMutableList() ?: emptyList()
            // Enum valueOf needs the exact, case-sensitive constant name. A null string gives
            // null, while an unknown name throws IllegalArgumentException and ends loadStep before
            // anything is published.
            val status = if(it.status != null) FeedbackScreenStatus.valueOf(it.status) else null
            val type = if(it.type != null) FeedbackScreenType.valueOf(it.type) else null
            val componentView = componentManager.d(availableComponents, it.body.components)
            // setValue must run on the main thread. The body is passed on as the component list
            // received in the step.
            _feedbackScreenState.value = FeedbackScreenState(it.title, it.body.components, button, it.hideCloseButton, type, status, it.backgroundColor)
        }
    }
}
