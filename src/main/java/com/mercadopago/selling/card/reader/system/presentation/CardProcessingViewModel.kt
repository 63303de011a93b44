/*
 * Runs the card processing plugins as soon as the view model is built and turns their outcome into
 * navigation. Success emits the "next" output state. Card-process and offline errors emit dialog
 * or error output states. Any other error is wrapped by GenericErrorMapper and reported through
 * the router. The toolbar flag is read once from the payment model and exposed as a read-only
 * StateFlow that the fragment observes.
 */
package com.mercadopago.selling.card.reader.system.presentation

import androidx.lifecycle.ViewModel
import com.quanerex.android.instore.selling.facade.di.PaymentModelProvider
import com.mercadopago.selling.card.reader.common.data.mapper.GenericErrorMapper
import com.mercadopago.selling.card.reader.common.data.mapper.MapperConstants
import com.mercadopago.selling.data.domain.model.cardreader.CardProcessError
import com.mercadopago.selling.data.util.exception.PaymentError
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.payment.presentation.provider.PaymentDataProvider
import com.mercadopago.selling.pluginframework.PluginFramework
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorDescription
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorScreen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class CardProcessingViewModel(
    mediator: PluginFramework,
    toolbarProvider: PaymentDataProvider,
    private val navigationFramework: NavigationRouter,
    private val cardProcessErrorMapper: MapperConstants,
    private val genericErrorMapper: GenericErrorMapper
) : ViewModel() {

    /**
     * Requires toolbarProvider to be a PaymentModelProvider. The starting value comes from
     * shouldShowToolbar(), and nothing in this class changes it afterwards.
     */
    private val _uiState = MutableStateFlow(
        (toolbarProvider as PaymentModelProvider).model.shouldShowToolbar()
    )

    val uiState: StateFlow<Boolean> = _uiState

    companion object {
        private const val NEXT_OUTPUT_STATE = "next"
        private const val ERROR_OUTPUT_STATE = "error"
    }

    init {
        // Called from init, so each constructed instance calls executePlugins once. Navigation
        // then happens inside the callbacks, not in whoever created the view model.
        mediator.executePlugins(
            onSuccess = {
                navigationFramework.handleOutputState(NEXT_OUTPUT_STATE)
            },
            onError = {
                when (it) {
                    is PaymentError.CardProcess -> {
                        // Timeouts and user cancellations go to a dialog; other card errors to the error screen
                        when (it.error) {
                            CardProcessError.CARD_READ_PIN_TIME_OUT,
                            CardProcessError.CARD_READ_USER_CANCELLED_TRANSACTION -> {
                                navigationFramework.handleOutputState("error_dialog")
                            }
                            CardProcessError.CARD_READ_DECLINED,
                            CardProcessError.CARD_READ_NO_CARD,
                            CardProcessError.CARD_READ_PIN_REJECTION,
                            CardProcessError.CARD_READ_UNEXPECTED -> {
                                navigationFramework.handleOutputState(ERROR_OUTPUT_STATE)
                            }
                        }
                    }
                    is PaymentError.Offline -> {
                        // Offline failures go to the same error output state as the card read
                        // failures above, with no dialog.
                        navigationFramework.handleOutputState(ERROR_OUTPUT_STATE)
                    }
                    else -> {
                        // Any other error, for example one whose message is null, gets the
                        // EXECUTE_PLUGINS text as a fallback and is tagged with the
                        // CARD_PROCESSING screen. The wrapped error is then reported together with
                        // the original throwable.
                        val errorScreen = ErrorScreen.CARD_PROCESSING.getStringValue()
                        val errorMessage =
                            it.message ?: ErrorDescription.EXECUTE_PLUGINS.stringValue
                        val newException = genericErrorMapper.createGenericError(
                            errorScreen,
                            errorMessage
                        )
                        navigationFramework.reportError(
                            throwable = it,
                            errorException = newException
                        )
                    }
                }
            }
        )
    }
}
