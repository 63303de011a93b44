/*
 * Drives the currency-choice screen: on creation it reads the feature data once and either
 * publishes a Loaded state through uiState or reports an error through the navigation router. User
 * events then store the DCC choice in the plugin, send an analytics track and advance the flow.
 * uiState starts as DoneEffect, so observers see that value until loading succeeds and keep seeing
 * it if loading fails.
 */
package com.mercadopago.selling.payment.actions.plugin.selectcurrency.presentation

import androidx.lifecycle.viewModelScope
import com.mercadopago.selling.data.plugin.selectcurrency.SelectCurrencyPlugin
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.payment.actions.domain.mapper.GenericErrorMapper
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.domain.model.analytics.SelectCurrencyAnalyticsTracker
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.domain.model.analytics.SelectCurrencyTypeTrack
import com.mercadopago.selling.pluginframework.presentation.NavigablePluginViewModel
import com.mercadopago.selling.ptm.domain.model.event.screen.PtmScreenEvent
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorDescription
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorScreen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class SelectCurrencyViewModel(
    private val pluginRepository: SelectCurrencyPlugin,
    private val navigationFramework: NavigationRouter,
    private val stateMapper: SelectCurrencyStateMapper,
    private val genericErrorMapper: GenericErrorMapper,
    private val selectCurrencyEvent: SelectCurrencyAnalyticsTracker
) : NavigablePluginViewModel() {

    private val _uiState = MutableStateFlow<SelectCurrencyEffect>(DoneEffect)

    val uiState: StateFlow<SelectCurrencyEffect> = _uiState

    init {
        // Loading runs in init, so it happens once per instance; the success path sets the state
        // inside viewModelScope, and on failure the throwable's message, or
        // ErrorDescription.UI_STATE when it is null, is mapped to a generic error for the
        // PAYMENT_ACTIONS_SC screen.
        pluginRepository.getFeatureData()
            .onSuccess { data ->
                viewModelScope.launch {
                    _uiState.value = stateMapper.buildLoadedState(data)
                }
            }
            .onFailure { throwable ->
                navigationFramework.reportError(
                    throwable = throwable,
                    error = genericErrorMapper.toGenericError(ErrorScreen.PAYMENT_ACTIONS_SC.getStringValue(),
                        throwable.message ?: ErrorDescription.UI_STATE.stringValue))
            }
    }

    /**
     * Launches tracking in viewModelScope and returns at once, so callers never wait on analytics
     * and pending tracks end with the scope.
     */
    private fun sendTrack(
        typeTrack: SelectCurrencyTypeTrack,
        screenEvent: PtmScreenEvent,
        totalDuration: Long
    ) {
        viewModelScope.launch {
            selectCurrencyEvent.track(typeTrack, screenEvent, totalDuration)
        }
    }

    /**
     * Confirm and deny differ only in the track type and the flag passed to setDccEnabled; the
     * flag is set before onNext so the choice is stored before the flow moves on. Contextual help
     * only tracks and leaves the screen in place.
     */
    fun dispatch(event: SelectCurrencyEvent) {
        when (event) {
            is SelectCurrencyPrimaryButtonPressed -> {
                sendTrack(SelectCurrencyTypeTrack.CONFIRM, PtmScreenEvent.DynamicCurrencyConfirm, event.totalDuration)

                pluginRepository.setDccEnabled(true)
                onNext()
            }

            is SelectCurrencySecondaryButtonPressed -> {
                sendTrack(SelectCurrencyTypeTrack.DENY, PtmScreenEvent.DynamicCurrencyDeny, event.totalDuration)

                pluginRepository.setDccEnabled(false)
                onNext()
            }

            is SelectCurrencyContextualHelpButtonPressed -> {
                sendTrack(SelectCurrencyTypeTrack.CONTEXTUAL_HELP, PtmScreenEvent.DynamicCurrencyContextualHelp, event.totalDuration)
            }
        }
    }

    fun onScreenCreated(totalDuration: Long) {
        sendTrack(SelectCurrencyTypeTrack.VIEW, PtmScreenEvent.DynamicCurrencyConversion, totalDuration)
    }
}
