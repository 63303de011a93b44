/*
 * Turns an optional InteractionScreen into one InteractionScreenState, wraps it in RunOnce and
 * publishes it through eventLiveData for the view to observe.
 */
package com.mercadopago.android.multiplayer.commons.entities.interactionscreen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import com.mercadopago.android.multiplayer.commons.utils.RunOnce

class InteractionScreenViewModel : BaseViewModel() {
    private val eventMutableLiveData = MutableLiveData<RunOnce<InteractionScreenState>>()
    val eventLiveData: LiveData<RunOnce<InteractionScreenState>> get() = eventMutableLiveData

    /**
     * A null screen calls showDefaultErrorView and publishes no new state.
     */
    fun setInteractionScreen(interactionScreen: InteractionScreen?) {
        if (interactionScreen == null) {
            showDefaultErrorView()
            return
        }

        // relocateAllowed is a nullable Boolean: true picks SetupRelocateAllowed, false picks
        // SetupAsset, and null (from a missing styles or a missing flag) picks
        // SetupInteractionScreen.
        val state = when (interactionScreen.styles?.relocateAllowed) {
            true -> InteractionScreenState.SetupRelocateAllowed(interactionScreen)
            false -> InteractionScreenState.SetupAsset(interactionScreen)
            else -> InteractionScreenState.SetupInteractionScreen(interactionScreen)
        }

        eventMutableLiveData.value = RunOnce(state)
    }
}
