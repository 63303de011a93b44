/*
 * Drives the payment processing screen. It builds an initial title and toolbar state, runs the
 * payment plugins, and turns their outcome into navigation or screen state. The plugin mediator
 * calls back into navigateOnFinish on success or handleError on failure. Both launch coroutines in
 * viewModelScope. A finished payment either goes to the navigation controller or is emitted as
 * CongratsPdv for the fragment to open. Errors are routed by type to the error use case or
 * reported as a generic error.
 */
package com.mercadopago.selling.payment.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.selling.data.domain.model.IntegrationMode
import com.mercadopago.selling.data.domain.model.OfflineResultType
import com.mercadopago.selling.data.domain.model.genericerror.GenericErrorModel
import com.mercadopago.selling.data.domain.model.payment.PaymentPresentationInput
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.UnifiedPaymentV2Error
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.system.paymentpresentation.PaymentPresentationDataSource
import com.mercadopago.selling.data.util.exception.PaymentError
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorDescription
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorScreen
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorType
import com.mercadopago.selling.navigation_framework.NavigationController
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.payment.presentation.domain.usecases.NavigateCongratsUseCase
import com.mercadopago.selling.payment.presentation.domain.usecases.PaymentPresentationUseCase
import com.mercadopago.selling.payment.presentation.domain.usecases.PdvOutputState
import com.mercadopago.selling.payment.presentation.domain.usecases.OutputState
import com.mercadopago.selling.payment.presentation.provider.PaymentDataProvider
import com.mercadopago.selling.payment.presentation.provider.PaymentProvider
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.HandlePaymentErrorUseCase
import com.mercadopago.selling.pluginframework.MediatorImpl
import com.mercadopago.selling.pluginframework.PluginFramework
import com.quanerex.android.instore.selling.facade.di.PaymentModelProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class PaymentViewModel(
    mediator: PluginFramework,
    toolbarProvider: PaymentDataProvider,
    private val navigationFramework: NavigationRouter,
    private val handlePaymentError: PaymentProvider,
    private val navigateCongratsUseCase: NavigateCongratsUseCase,
    getTitleResource: PaymentPresentationUseCase
) : ViewModel() {
    /**
     * The initial state reads the toolbar flag from the model provider and picks the title from
     * the integration mode of the repository's current payment. A null anywhere in that chain
     * passes null to PaymentPresentationInput. Each cast throws ClassCastException at construction
     * if the injected object is not that concrete type.
     */
    private val _uiState =
        MutableStateFlow<PaymentPresentationListener>(
            UpdateUiState(
                PaymentUiState(
                    (toolbarProvider as PaymentModelProvider).model.shouldShowToolbar(),
                    when (
                        PaymentPresentationInput(
                            ((getTitleResource.dataSource as PaymentPresentationDataSource).repository as DefaultDataRepository)
                                .currentData?.payment?.getSettings()?.getIntegrationMode()
                        ).resolveIntegrationMode()
                    ) {
                        // Only SELF_SERVICE gets the self-service title; every other resolved mode
                        // uses the generic processing title.
                        IntegrationMode.SELF_SERVICE -> {
                            R.string.isp_sf_payment_presentation_self_service_processing_title
                        }

                        else -> {
                            R.string.isp_sf_payment_presentation_processing_title
                        }
                    }
                )
            )
        )
    /**
     * The fragment sees this read-only view, while emits happen only through _uiState inside this
     * class.
     */
    val uiState: StateFlow<PaymentPresentationListener> = _uiState

    /**
     * Plugins start as soon as the view model is built. _uiState is declared above this block, so
     * it is already initialized if a callback emits into it.
     */
    init {
        (mediator as MediatorImpl).executePlugins(this::navigateOnFinish,this::handleError)
    }

    /**
     * The work runs in viewModelScope, so it is cancelled if the view model is cleared before it
     * completes.
     */
    private fun handleError(error: Throwable) {
        viewModelScope.launch {
            val useCase = handlePaymentError as HandlePaymentErrorUseCase
            if (error is PaymentError) {
                val mapper = useCase.outputStateMapper
                // Offline errors with any other cause go through the mapper, the same as other
                // PaymentError values.
                if (error is PaymentError.Offline) {
                    // A possibly duplicated offline payment is resolved through a dialog
                    if (error.errorCause == OfflineResultType.POINT_POSSIBLE_DUPLICATED_PAYMENT) {
                        useCase.sendOutputState(PaymentOutputState.ERROR_DIALOG)
                    } else {
                        useCase.sendOutputState(mapper.map(error))
                    }
                } else {
                    useCase.sendOutputState(mapper.map(error))
                }
            } else if (error is UnifiedPaymentV2Error.MissingInformation) {
                useCase.handleMissingInformation()
            } else {
                (useCase.navigator as NavigationController).reportError(
                    error,
                    GenericErrorModel(
                        ErrorType.GENERIC_ERROR,
                        ErrorScreen.PAYMENT.getStringValue(),
                        error.message ?: ErrorDescription.UNKNOWN.stringValue
                    )
                )
            }
        }
    }

    /**
     * The type returned by the use case decides the route. An OutputState goes to the navigation
     * controller, and a PdvOutputState becomes a CongratsPdv emitted to the fragment.
     */
    private fun navigateOnFinish() {
        viewModelScope.launch {
            when (val output = navigateCongratsUseCase()) {
                is OutputState -> (navigationFramework as NavigationController).handleOutputState(output.state)
                is PdvOutputState -> _uiState.emit(CongratsPdv(output.state))
            }
        }
    }
}
