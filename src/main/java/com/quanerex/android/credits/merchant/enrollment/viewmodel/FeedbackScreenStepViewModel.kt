/*
 * Builds feedback screen state from the first FeedbackScreen component of a step. loadStep turns
 * the matching components in the body into CardState values through loadCardComponents. It keeps
 * the ButtonAction entries of the button group and maps the status and type strings to enums.
 * Everything is then posted as one FeedbackScreenState. A step without a FeedbackScreen leaves the
 * LiveData unchanged.
 */
package com.quanerex.android.credits.merchant.enrollment.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.CreditsCardLink
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.CreditsCardText
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.FeedbackScreen
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.RealEstateComponent
import com.quanerex.android.credits.merchant.enrollment.views.state.CardState
import com.quanerex.android.credits.merchant.enrollment.views.state.FeedbackScreenState
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.utils.FeedbackScreenStatus
import com.quanerex.android.credits.ui_components.components.utils.FeedbackScreenType
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel

class FeedbackScreenStepViewModel(extraData: Bundle, stepId: String) : AbstractClientFlowViewModel(extraData, stepId) {

    private val _feedbackScreenState = MutableLiveData<FeedbackScreenState>()
    val feedbackScreenState: LiveData<FeedbackScreenState>
        get() = _feedbackScreenState

    override val url: String
        get() = "https://api.lender.example/credits/mobile/merchant/enrollment/${workflowManager.sessionId}"

    /**
     * Every card class that loadCardComponents accepts is listed here, along with FeedbackScreen
     * itself and ButtonAction.
     */
    override fun initComponentMapper(): List<Class<*>> = listOf(
        FeedbackScreen::class.java,
        ButtonAction::class.java,
        CreditsCardLink::class.java,
        CreditsCardText::class.java,
        RealEstateComponent::class.java
    )

    override fun loadStep(step: Step) {

        // Type strings passed to filterComponents to pick the body components for conversion; a
        // selected component whose parsed data has another class makes loadCardComponents throw.
        val componentTypes = listOf(
            "credits_card_text",
            "credits_card_link",
            "real_estate_component"
        )

        val buttonTypes = listOf("button_action")

        val feedbackComponent = componentManager.findFirst(FeedbackScreen::class.java, step.components) as FeedbackScreen?

        feedbackComponent?.let {
            // The body list is copied with toMutableList before filtering; each kept component's
            // parsedComponentData becomes one CardState, in the filtered order.
            val cardsStateList = feedbackComponent.body.components.toMutableList().let { list ->
                componentManager.filterComponents(componentTypes, list)
            }.map { credit: Component -> loadCardComponents(credit.parsedComponentData) }

            // The unchecked cast assumes every component that passes the button_action filter was
            // parsed to ButtonAction; any other class throws a ClassCastException.
            val buttonsList = feedbackComponent.buttonGroup.components.toMutableList().let { list ->
                componentManager.filterComponents(buttonTypes, list)
            }.map { it.parsedComponentData as ButtonAction }

            // valueOf needs the exact enum constant name and throws IllegalArgumentException for
            // any other string; a null status or type stays null.
            val status = feedbackComponent.status?.let { FeedbackScreenStatus.valueOf(it) }
            val type = feedbackComponent.type?.let { FeedbackScreenType.valueOf(it) }

            // The state's trackingId comes from the component title and its backgroundImage from
            // backgroundColor.
            _feedbackScreenState.value = FeedbackScreenState(
                trackingId = feedbackComponent.title,
                bodyCardlist = cardsStateList,
                bodyButtonlist = buttonsList,
                hideCloseButton = feedbackComponent.hideCloseButton,
                type = type,
                status = status,
                backgroundImage = feedbackComponent.backgroundColor
            )
        }
    }

    /**
     * Picks the CardState by the runtime class of one parsed body component; any other class,
     * including null, throws IllegalArgumentException.
     */
    private fun loadCardComponents(component: Any?) = when (component) {
        is CreditsCardText -> {
            CardState.TextCardState(text = TextModel(
                text = component.text,
                properties = component.fontProperties,
                withPadding = component.withPadding,
                accessibilityData = component.accessibilityData,
            ))
        }
        is CreditsCardLink -> {
            // The body is asserted non-null, so a link card without a body throws a
            // NullPointerException.
            CardState.ThumbnailCardState(
                trackingId = component.title,
                description = component.body!!,
                link = component.link,
                action = component.action,
                icon = component.icon,
                withPadding = component.withPadding
            )
        }
        is RealEstateComponent -> {
            // Builds a new RealEstateComponent from only id, params and withPadding instead of
            // passing the parsed instance on.
            val realEstateComponent = component.let {
                RealEstateComponent(
                    id = it.id,
                    params = it.params,
                    withPadding = it.withPadding
                )
            }
            CardState.RealEstateCardState(realEstate = realEstateComponent)
        }
        else -> throw IllegalArgumentException("Not a feedback screen component")
    }
}
