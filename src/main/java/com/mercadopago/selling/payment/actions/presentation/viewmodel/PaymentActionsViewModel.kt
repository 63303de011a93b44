/*
 * Backs the payment actions screen. It exposes the toolbar visibility flag as state. When
 * constructed, it runs the plugins through the mediator, which leads either to the NEXT output
 * state or to an error outcome. Plugin execution therefore starts as soon as the view model is
 * created, whether or not a view is collecting uiState yet.
 */
package com.mercadopago.selling.payment.actions.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.mercadopago.selling.data.util.exception.PaymentError
import com.mercadopago.selling.navigation_framework.contracts.NavigationFrameworkContract
import com.mercadopago.selling.payment.actions.domain.mapper.PaymentActionsErrorMapper
import com.mercadopago.selling.payment.actions.presentation.PaymentActionsOutputState
import com.mercadopago.selling.payment.presentation.provider.PaymentPresentationProvider
import com.mercadopago.selling.pluginframework.PluginFrameworkMediator
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorDescription
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorScreen
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * ViewModel specifically designed to provide the data
 * required to display the Payment Actions plugins
 */
internal class PaymentActionsViewModel(
    mediator: PluginFrameworkMediator,
    toolbarProvider: PaymentPresentationProvider,
    private val navigationFramework: NavigationFrameworkContract,
    genericErrorMapper: PaymentActionsErrorMapper
) : ViewModel() {

    /**
     * The value is read once from the provider when the view model is created, and nothing in this
     * class updates it afterwards.
     */
    internal val uiState = MutableStateFlow(toolbarProvider.getToolbarVisibility())

    init {
        mediator.execute({
            navigationFramework.navigateToState(PaymentActionsOutputState.NEXT.stateId)
        }) {
            // A PaymentError routes to the ERROR output state, which the flow handles. Any other
            // value is shown as a generic error built from the payment-actions screen key and the
            // execute-plugins description key.
            if (it is PaymentError) {
                navigationFramework.navigateToState(PaymentActionsOutputState.ERROR.stateId)
            } else {
                navigationFramework.showError(
                    it,
                    genericErrorMapper.createGenericError(
                        ErrorScreen.PAYMENT_ACTIONS.getStringValue(),
                        ErrorDescription.EXECUTE_PLUGINS.stringValue
                    )
                )
            }
        }
    }
}
