/*
 * Keeps the activity's flow error and screen state in a FlowErrorStore, and turns error-screen
 * actions into LiveData events that the activity observes. Errors come in through the setUserError
 * overloads and setScreen. They leave through getCurrentError, which the store resolves against a
 * default. mapErrorActionType routes settings, dismiss and retry actions to three streams.
 * trackReturnIntegratorsData reports the outcome using values from TteSessionStore and the store.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.internal.mlkit_vision_common.h4
import com.mercadopago.android.isp.point.mpoc.tte.data.FlowErrorProvider
import com.mercadopago.android.isp.point.mpoc.tte.data.FlowErrorStore
import com.mercadopago.android.isp.point.mpoc.tte.model.FlowErrors
import com.mercadopago.android.isp.point.mpoc.tte.model.IntegratorsFlowType
import com.mercadopago.android.isp.point.mpoc.tte.model.Status
import com.mercadopago.android.isp.point.mpoc.tte.model.TteScreenState
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.DismissAction
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.ErrorAction
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.ErrorScreenFactory
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.RetryAction
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.SettingsAction
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.TteSessionStore
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.returndata.ReturnIntegratorsDataAnalytics

/**
 * ViewModel for the TTE Activity.
 *
 * Responsible of managing the state of the application and error codes
 * (representing user specific error states and relevant internal
 * error messages to be displayed to the integrator).
 */
open class BaseViewModel(
    private val returnIntegratorsDataAnalytics: ReturnIntegratorsDataAnalytics
) : ViewModel(),
    FlowErrorProvider {
    /**
     * The store is updated only when that call returns non-null; otherwise the previous error is
     * kept.
     */
    open fun setUserError(error: ErrorScreenFactory) {
        h4.c(error)?.apply {
            flowErrorStore.currentFlowError = this
        }
    }

    /**
     * A null error is ignored rather than clearing the stored one.
     */
    open fun setUserError(error: FlowErrors?) {
        error?.apply {
            flowErrorStore.currentFlowError = this
        }
    }

    open fun setScreen(screens: TteScreenState) {
        flowErrorStore.screenState = screens
    }

    override fun getFlowErrorToIntegrator(defaultError: FlowErrors?) =
        flowErrorStore.getFlowErrorToIntegrator(defaultError)

    /**
     * Declared after the methods that use it, but initialized during construction, before any of
     * them can run.
     */
    private val flowErrorStore = FlowErrorStore()

    private val _returnFlow = MutableLiveData<FlowErrors>()
    internal val returnFlow: LiveData<FlowErrors> = _returnFlow

    private val _gotoSettings = MutableLiveData<String>()
    internal val gotoSettings: LiveData<String> = _gotoSettings

    private val _retry = MutableLiveData<Boolean>()
    internal val retry: LiveData<Boolean> = _retry

    /**
     * @param defaultError error handed to [getFlowErrorToIntegrator] when resolving
     * the error returned to the integrator.
     */
    fun getCurrentError(defaultError: FlowErrors? = null): FlowErrors {
        return getFlowErrorToIntegrator(defaultError)
    }

    internal fun mapErrorActionType(action: ErrorAction) {
        when (action) {
            is SettingsAction -> {
                _gotoSettings.value = action.tag
            }

            is DismissAction -> {
                // No default is passed here, so the store alone decides the error sent back when
                // the user dismisses.
                _returnFlow.value = getCurrentError()
            }

            is RetryAction -> {
                // The error is reset to NONE before retry fires, so observers that react to it
                // already see a cleared error.
                setUserError(FlowErrors.NONE)
                _retry.value = true
            }
        }
    }

    internal fun trackReturnIntegratorsData(status: Status) {
        val flow: IntegratorsFlowType? = TteSessionStore.flowType
        val initiative = TteSessionStore.initiative
        returnIntegratorsDataAnalytics.let {
            // When flowType is null its toString() gives "null", while a null initiative becomes
            // an empty string.
            it.trackReturnCallback(
                initiative ?: "",
                flow.toString(),
                errorState.toString(),
                status,
                screenState.toString()
            )
            it.send()
        }
    }

    /**
     * Read at call time, so tracking reports the error and screen that are current when it runs.
     */
    open val errorState: FlowErrors
        get() = flowErrorStore.currentFlowError

    open val screenState: TteScreenState
        get() = flowErrorStore.screenState
}
