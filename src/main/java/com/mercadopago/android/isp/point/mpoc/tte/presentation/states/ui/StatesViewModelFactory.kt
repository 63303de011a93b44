/*
 * Creates the tokenization StatesViewModel for the androidx lifecycle ViewModelProvider from
 * dependencies supplied once through the constructor. Each call to create first builds a new
 * AnimationFlowViewModel from the animation, alert and analytics dependencies, with its screen
 * state fixed to ScreenState2.Tokenization. It then passes that view model, together with the NFC,
 * table and tokenization use cases, to StatesViewModel. Both view models receive the same
 * dispatcher and ProcessUseCase instances.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.mpoc.datasource.MpocRemoteDataSource
import com.mercadopago.android.isp.point.mpoc.tte.domain.GetAlertModelErrorUseCase
import com.mercadopago.android.isp.point.mpoc.tte.domain.GetNfcAntennaInitiativeUseCase
import com.mercadopago.android.isp.point.mpoc.tte.domain.NfcPositionDependencies
import com.mercadopago.android.isp.point.mpoc.tte.domain.TteConfigUseCase
import com.mercadopago.android.isp.point.mpoc.tte.domain.TteSettingsUseCase
import com.mercadopago.android.isp.point.mpoc.tte.domain.TteStateUseCase
import com.mercadopago.android.isp.point.mpoc.tte.feature.usecase.GetTablesUseCase
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.analytics.FlowStateAnalytics
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.controller.AnimationController
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ScreenState2
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.usecase.ProcessUseCase
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.returndata.ReturnIntegratorsDataAnalytics
import com.mercadopago.android.isp.mpoc.mpp.feature.usecase.MyPinPadSetFlowConfigurationUseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The factory only holds these dependencies for create. The alert use case, animation controller
 * and both analytics objects reach StatesViewModel only through the animation view model.
 */
class StatesViewModelFactory(
    private val animationController: AnimationController,
    private val dispatcher: CoroutineDispatcher,
    private val getAlertModelErrorUseCase: GetAlertModelErrorUseCase,
    private val getAnimationIdByNameUseCase: ProcessUseCase,
    private val getNfcAntennaInitiativeUseCase: GetNfcAntennaInitiativeUseCase,
    private val getNfcPositionUseCase: NfcPositionDependencies,
    private val returnIntegratorsDataAnalytics: ReturnIntegratorsDataAnalytics,
    private val tteFacade: MpocRemoteDataSource,
    private val getTablesUseCase: GetTablesUseCase,
    private val setTokenizationUseCase: TteConfigUseCase,
    private val getTokenizationUseCase: TteSettingsUseCase,
    private val clearTokenizationUseCase: TteStateUseCase,
    private val myPinPadSetFlowConfigurationUseCase: MyPinPadSetFlowConfigurationUseCase,
    private val eventAnalytics: FlowStateAnalytics,
) : ViewModelProvider.Factory {

    /**
     * create never reads modelClass and always returns a StatesViewModel cast unchecked to T, so
     * callers must request StatesViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This view model is built directly on every create call, not through a ViewModelProvider,
        // and the StatesViewModel returned below receives it.
        val animationFlowViewModel = AnimationFlowViewModel(
            animationController = animationController,
            dispatcher = dispatcher,
            alertModelErrorUseCase = getAlertModelErrorUseCase,
            animationIdByNameUseCase = getAnimationIdByNameUseCase,
            screenState = ScreenState2.Tokenization,
            returnIntegratorsDataAnalytics = returnIntegratorsDataAnalytics,
            eventAnalytics = eventAnalytics
        )
        // The dispatcher and getAnimationIdByNameUseCase are the same instances passed to the
        // animation view model above.
        return StatesViewModel(
            dispatcher = dispatcher,
            nfcAntennaInitiativeUseCase = getNfcAntennaInitiativeUseCase,
            nfcPositionUseCase = getNfcPositionUseCase,
            animationIdByNameUseCase = getAnimationIdByNameUseCase,
            tteFacade = tteFacade,
            tablesUseCase = getTablesUseCase,
            setTokenizationUseCase = setTokenizationUseCase,
            getTokenizationUseCase = getTokenizationUseCase,
            clearTokenizationUseCase = clearTokenizationUseCase,
            pinPadSetFlowConfigurationUseCase = myPinPadSetFlowConfigurationUseCase,
            animationFlowViewModel = animationFlowViewModel
        ) as T
    }
}
