/*
 * Fetches the simulator step, publishes its parsed components as a SimulatorState, and collects
 * view input into the session data that the next request sends. putValue and putAll write entries
 * into the session data map, and sendRequest passes that map to StepService. renderStep posts the
 * Loaded state and then clears the map. onSessionFlowSteps posts Cleared once the base handling
 * returns.
 */
package com.quanerex.android.credits.pl.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import com.quanerex.android.credits.pl.model.dto.components.FloatingFooterComponent
import com.quanerex.android.credits.pl.model.dto.components.SimulatorMainHeaderComponent
import com.quanerex.android.credits.pl.model.dto.components.SimulatorRowComponent
import com.quanerex.android.credits.pl.model.dto.components.data.TableData
import com.quanerex.android.credits.pl.utils.SimulatorComponentsViewType
import com.quanerex.android.credits.pl.views.state.SimulatorState
import com.quanerex.android.fluxclient.model.entities.SessionFlowSteps
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel
import com.quanerex.android.fluxclient.networking.service.StepService
import java.util.Locale

class SimulatorViewModel(extraData: Bundle, stepId: String) : AbstractClientFlowViewModel(extraData, stepId) {

    private val liveData: MutableLiveData<SimulatorState> = MutableLiveData()

    fun getLiveData(): LiveData<SimulatorState> {
        return liveData
    }

    /**
     * TableData is registered here alongside the row, header and footer component types.
     */
    override fun getComponentClasses(): MutableList<Class<*>> {
        return mutableListOf(
            TableData::class.java,
            SimulatorRowComponent::class.java,
            SimulatorMainHeaderComponent::class.java,
            FloatingFooterComponent::class.java
        )
    }

    override fun getUrl(): String {
        return "https://frontend.shop.example/api/v1/credits/native/consumer/prepe/adoption"
    }

    override fun sendRequest() {
        // The values added through putValue and putAll since the last render travel with this
        // request.
        StepService.Companion.getInstance().requestStep(this, getUrl(), getSession().getId(), getSession().getData())
    }

    override fun getPathPrefix(): String {
        return ""
    }

    private fun getViewTypeNames(): ArrayList<String> {
        val viewTypeNames = ArrayList<String>()
        for (item in SimulatorComponentsViewType.values()) {
            // Lowercasing uses the device's default locale.
            viewTypeNames.add(item.name.toLowerCase(Locale.getDefault()))
        }
        return viewTypeNames
    }

    override fun renderStep(step: Step) {
        val viewTypeNames = getViewTypeNames()
        val viewItems: List<Component> = getComponentParser().parseComponents(viewTypeNames, step)
        liveData.value = SimulatorState.Loaded(viewItems)
        // Clearing after the state is posted keeps values from the previous request from being
        // sent again. If getData() is null, nothing is cleared.
        getSession().getData()?.clear()
    }

    override fun onSessionFlowSteps(sessionFlowSteps: SessionFlowSteps) {
        // The base handling runs first, and Cleared is posted only after it returns.
        super.onSessionFlowSteps(sessionFlowSteps)
        liveData.value = SimulatorState.Cleared()
    }

    public override fun handleOutput(outputValue: String) {
    }

    fun putAll(map: HashMap<String, Any>?) {
        // A null map adds nothing. A key already present is replaced, as Map.put does.
        map?.forEach {
            putValue(it.key, it.value)
        }
    }

    fun putValue(key: String, value: Any) {
        // If the session has no data map, the value is dropped without notice.
        getSession().getData()?.put(key, value)
    }
}
