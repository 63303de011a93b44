package com.mercadopago.android.px.internal.base

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.mercadopago.android.px.internal.datasource.AppMonitoringService
import com.mercadopago.android.px.tracking.internal.Tracker2

/**
 * A view model whose state survives process death: [onCreateState] gives the state to save under
 * [keyState], and [onRecoverState] gets it back when the screen is recreated.
 */
abstract class BaseViewModelState<S : BaseState>(
    protected val savedStateHandle: SavedStateHandle,
    protected val tracker: Tracker2,
    protected val appMonitoringService: AppMonitoringService
) : ViewModel() {

    abstract val keyState: String

    abstract fun onCreateState(): S?

    abstract fun onRecoverState(state: S?)

    private var stateRegistered = false

    /**
     * Registers the state with the saved-state handle and recovers any saved one. Called by the
     * view model module once the view model is built (its [keyState] is then set).
     */
    fun attachState() {
        if (stateRegistered) return
        stateRegistered = true
        @Suppress("DEPRECATION")
        val saved = savedStateHandle.get<Bundle>(keyState)?.getParcelable<S>(STATE)
        if (saved != null) onRecoverState(saved)
        savedStateHandle.setSavedStateProvider(keyState) {
            Bundle().apply { putParcelable(STATE, onCreateState()) }
        }
    }

    private companion object {
        const val STATE = "state"
    }
}
