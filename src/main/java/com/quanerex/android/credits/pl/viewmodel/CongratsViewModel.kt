/*
 * Fetches the congrats step and publishes its parsed components as a CongratsState through
 * LiveData. sendRequest asks the shared StepService for the step at the adoption URL, sending the
 * session id and the session's current data map. renderStep filters the step's components by the
 * lowercased names of CongratsComponentsViewType and posts them as a Loaded state.
 */
package com.quanerex.android.credits.pl.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import com.quanerex.android.credits.pl.model.dto.components.CongratsCardComponent
import com.quanerex.android.credits.pl.model.dto.components.CongratsHeaderComponent
import com.quanerex.android.credits.pl.utils.CongratsComponentsViewType
import com.quanerex.android.credits.pl.views.state.CongratsState
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel
import com.quanerex.android.fluxclient.networking.service.StepService
import java.util.Locale

class CongratsViewModel(extraData: Bundle, stepId: String) : AbstractClientFlowViewModel(extraData, stepId) {

    /**
     * Only this class writes to the mutable holder; observers get the read-only view from
     * getLiveData.
     */
    private val liveData: MutableLiveData<CongratsState> = MutableLiveData()

    fun getLiveData(): LiveData<CongratsState> {
        return liveData
    }

    /**
     * Only the header and card component types are registered here.
     */
    override fun getComponentClasses(): MutableList<Class<*>> {
        return mutableListOf(
                CongratsHeaderComponent::class.java,
                CongratsCardComponent::class.java
        )
    }

    override fun getUrl(): String {
        return "https://frontend.shop.example/api/v1/credits/native/consumer/prepe/adoption"
    }

    override fun sendRequest() {
        // Whatever the session data map holds at call time goes out with the request.
        StepService.Companion.getInstance().requestStep(this, getUrl(), getSession().getId(), getSession().getData())
    }

    override fun getPathPrefix(): String {
        return ""
    }

    private fun getViewTypeNames(): ArrayList<String> {
        val viewTypeNames = ArrayList<String>()
        for (item in CongratsComponentsViewType.values()) {
            // Lowercasing uses the device's default locale, so the filter names follow that
            // locale's case rules.
            viewTypeNames.add(item.name.toLowerCase(Locale.getDefault()))
        }
        return viewTypeNames
    }

    override fun renderStep(step: Step) {
        val viewTypeNames = getViewTypeNames()
        val viewItems: List<Component> = getComponentParser().parseComponents(viewTypeNames, step)
        // setValue delivers the state synchronously, so renderStep must run on the main thread.
        liveData.value = CongratsState.Loaded(viewItems)
    }

    override fun handleOutput(outputValue: String) {
    }
}
