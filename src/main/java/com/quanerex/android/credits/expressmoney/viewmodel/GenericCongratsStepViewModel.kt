/*
 * Builds a CongratsModel from a congratulations step and publishes it through congratsModel. The
 * model holds the header, the button actions and the body's information items turned into ItemRow2
 * rows. The header, body and buttons are required, while the information items are optional.
 */
package com.quanerex.android.credits.expressmoney.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.credits.expressmoney.model.entities.CongratsModel
import com.quanerex.android.credits.expressmoney.model.entities.ItemRow2
import com.quanerex.android.credits.expressmoney.model.entities.components.Body
import com.quanerex.android.credits.expressmoney.model.entities.components.CongratsHeader
import com.quanerex.android.credits.expressmoney.model.entities.components.InformationComponent
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel

class GenericCongratsStepViewModel(extraData: Bundle, stepId: String) : AbstractClientFlowViewModel(extraData, stepId) {
    override val url: String
        get() = "https://api.lender.example/credits/mobile/express-money/${workflowManager.sessionId}"

    private val _congratsModel: MutableLiveData<CongratsModel> = MutableLiveData()
    val congratsModel: LiveData<CongratsModel>
        get() = _congratsModel

    override fun initComponentMapper() = listOf(CongratsHeader::class.java, InformationComponent::class.java, ButtonAction::class.java, Body::class.java)

    override fun loadStep(step: Step) {
        // The !! throws NullPointerException when f returns null. The same holds for the body and
        // the buttons below, so a step missing any of them fails before anything is published.
        val congratsHeader = componentManager.f(
            CongratsHeader::class.java, step.components)!! as CongratsHeader
        val bodyComponent = componentManager.f(
            Body::class.java, step.components)!! as Body
        val buttons = componentManager.b(
            ButtonAction::class.java, step.components)!!

        // Information items are read from the body's own components, not from the step's top-level
        // components.
        val informationInfo : ArrayList<InformationComponent>? = componentManager.c(InformationComponent::class.java, bodyComponent.components)
        // Null title, body or backgroundColor become empty strings; for example, a null title with
        // body "Paid" gives ItemRow2("", "Paid", "", …). If c returns null, the list has no rows.
        val information = informationInfo?.map {
            ItemRow2(it.title ?: "", it.body ?: "", it.backgroundColor ?: "", it.thumbnail, it.hasSeparator, it.button)
        } ?: emptyList()

        _congratsModel.value = CongratsModel(congratsHeader, information, buttons)
    }
}
