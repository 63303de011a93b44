/*
 * Fetches a generic message step and publishes its title and error message components as a
 * GenericMessageState. sendRequest sends the session id and data map to StepService. renderStep
 * filters the step's components by the lowercased GenericMessageComponentsViewType names and posts
 * them as a Loaded state. It then empties the session data, so a later request from this session
 * starts with no stored values.
 */
package com.quanerex.android.credits.pl.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import com.quanerex.android.credits.pl.model.dto.components.ErrorMessageComponent
import com.quanerex.android.credits.pl.model.dto.components.StepTitleComponent
import com.quanerex.android.credits.pl.utils.GenericMessageComponentsViewType
import com.quanerex.android.credits.pl.views.state.GenericMessageState
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel
import com.quanerex.android.fluxclient.networking.service.StepService
import java.util.Locale

class GenericMessageViewModel(extraData: Bundle, stepId: String) : AbstractClientFlowViewModel(extraData, stepId) {

    private val liveData: MutableLiveData<GenericMessageState> = MutableLiveData()

    fun getLiveData(): LiveData<GenericMessageState> {
        return liveData
    }

    /**
     * Only the step title and error message component types are registered here.
     */
    override fun getComponentClasses(): MutableList<Class<*>> {
        return mutableListOf(
            StepTitleComponent::class.java,
            ErrorMessageComponent::class.java
        )
    }

    override fun getUrl(): String {
        return "https://frontend.shop.example/api/v1/credits/native/consumer/prepe/adoption"
    }

    override fun sendRequest() {
        StepService.Companion.getInstance().requestStep(this, getUrl(), getSession().getId(), getSession().getData())
    }

    override fun getPathPrefix(): String {
        return ""
    }

    private fun getViewTypeNames(): ArrayList<String> {
        val viewTypeNames = ArrayList<String>()
        for (item in GenericMessageComponentsViewType.values()) {
            // Lowercasing uses the device's default locale.
            viewTypeNames.add(item.name.toLowerCase(Locale.getDefault()))
        }
        return viewTypeNames
    }

    override fun renderStep(step: Step) {
        val viewTypeNames = getViewTypeNames()
        val viewItems: List<Component> = getComponentParser().parseComponents(viewTypeNames, step)
        liveData.value = GenericMessageState.Loaded(viewItems)
        // Runs after the state is posted, so the next sendRequest passes an emptied map. When the
        // session has no data map, nothing is cleared.
        getSession().getData()?.clear()
    }

    public override fun handleOutput(outputValue: String) {
    }
}
