/*
 * Builds a congrats screen model from a step: a CongratsHeader, the InformationComponent cards
 * inside the first Body, and the step's ButtonAction components. loadStep converts each
 * information component into an InfoCardModel. It then posts the header, cards and buttons
 * together as one CongratsModel.
 */
package com.quanerex.android.credits.merchant.enrollment.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.credits.merchant.enrollment.model.entities.CongratsModel
import com.quanerex.android.credits.merchant.enrollment.model.entities.InfoCardModel
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.Body
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.CongratsHeader
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.InformationComponent
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel

class GenericCongratsStepViewModel(
    extraData: Bundle,
    stepId: String
) : AbstractClientFlowViewModel(extraData, stepId) {

    private val _congratsModel = MutableLiveData<CongratsModel>()
    val congratsModel: LiveData<CongratsModel> get() = _congratsModel

    override val url: String
        get() = "https://api.lender.example/credits/mobile/merchant/enrollment/" + workflowManager.sessionId

    override fun initComponentMapper(): List<Class<*>> = listOf(
        CongratsHeader::class.java,
        InformationComponent::class.java,
        ButtonAction::class.java,
        Body::class.java
    )

    override fun loadStep(step: Step) {

        // Header and body are both required: a step lacking either fails with a
        // NullPointerException from !! before any state is posted.
        val stepHeader = componentManager.findFirst(CongratsHeader::class.java, step.components)!! as CongratsHeader

        val body = componentManager.findFirst(Body::class.java, step.components)!! as Body

        // The !! makes a null result here fail the same way.
        val buttonComponent = componentManager.findAllInComponents(
            ButtonAction::class.java,
            step.components
        )!!

        // Only components inside the Body are searched; a null result gives an empty card list,
        // not an error.
        val components = componentManager.findAllInList(InformationComponent::class.java, body.components)
        val cards = components?.map { component ->
            with(component) {
                InfoCardModel(
                    title = title ?: "",
                    bodyFirst = this.body ?: "",
                    bodySecondColored = backgroundColor ?: "",
                    icon = thumbnail,
                    hasIcon = hasSeparator,
                    button = button
                )
            }
        } ?: emptyList()
        _congratsModel.value = CongratsModel(stepHeader, cards, buttonComponent)
    }
}
