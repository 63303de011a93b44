/*
 * Publishes the step's RedirectAction through redirectState so the screen can act on it. loadStep
 * is the only writer, and it writes only when the step contains that component.
 */
package com.quanerex.android.fluxclient.mvvm.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.fluxclient.model.entities.components.RedirectAction
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.fluxclient.mvvm.state.RedirectState

abstract class AbstractRedirectStepViewModel(
    extraData: Bundle,
    stepId: String
) : AbstractClientFlowViewModel(extraData, stepId) {

    private val _redirectState = MutableLiveData<RedirectState>()
    val redirectState: LiveData<RedirectState>
        get() = _redirectState

    override fun initComponentMapper() = listOf(RedirectAction::class.java)

    override fun loadStep(step: Step) {
        // With no RedirectAction, redirectState stays unset and observers receive nothing.
        componentManager.findComponent(RedirectAction::class.java, step.components)?.let {
            _redirectState.value = RedirectState(it)
        }

    }

}
