/*
 * Loads an amount-entry screen from a remote source, turns the response into screen state or a
 * redirect, and starts a checkout when an amount is picked. Events enter through processUiEvent.
 * Lasting screen state goes out through the uiState StateFlow, which updateUiState also copies
 * into SavedStateHandle. One-shot actions go out through the uiEffect SharedFlow. Each load first
 * shows loading, then ends in a calculator state, a redirect effect or an error state with its own
 * error code.
 */
package com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.amountscreen.integration.model.body.preset.PresetItem
import com.mercadopago.android.moneyin.v2.calculatorccap.data.CalculatorCCAPDataContract
import com.mercadopago.android.moneyin.v2.calculatorccap.data.CalculatorCCAPRepositoryImpl
import com.mercadopago.android.moneyin.v2.calculatorccap.data.remote.api.model.amountscreen.AmountScreenMlmApiModel
import com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator.exception.InvalidAmountScreenException
import com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator.exception.InvalidFlowIdException
import com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator.mapper.ModalButtonAttrsMapper
import com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator.model.AmountScreenModalAttrs
import com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator.model.CalculatorCCAPScreenAttrs
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.amountscreen.AmountHelpersApiModel
import com.mercadopago.android.moneyin.v2.px.CheckoutStarter
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
internal class CalculatorCCAPViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: CalculatorCCAPDataContract,
    private val mapper: ModalButtonAttrsMapper,
    private val pxCheckoutFactory: CheckoutStarter
) : ViewModel() {

    /**
     * Restores the last saved state when the ViewModel is recreated with the same
     * SavedStateHandle; with nothing saved, the screen starts in loading.
     */
    private val initialUiState: CalculatorCCAPUiState =
        savedStateHandle.get<CalculatorCCAPUiState>(UI_STATE_KEY) ?: CalculatorCCAPUiState.ShowLoadingUiState
    private val uiState: MutableStateFlow<CalculatorCCAPUiState> = MutableStateFlow(initialUiState)
    /**
     * Has no replay, so an effect emitted while nothing collects is dropped rather than delivered
     * later.
     */
    private val uiEffect: MutableSharedFlow<CalculatorUiEffect> = MutableSharedFlow()

    fun uiEffect(): SharedFlow<CalculatorUiEffect> = uiEffect.asSharedFlow()

    fun uiStates(): StateFlow<CalculatorCCAPUiState> = uiState.asStateFlow()

    /**
     * Initial and retry loads share one path. A failed navigation only emits an effect, while a
     * failed redirect replaces the whole screen with the deeplink error state.
     */
    fun processUiEvent(uiEvent: CalculatorUiEvent) {
        when (uiEvent) {
            is CalculatorUiEvent.InitialUiEvent -> getAmountScreen(uiEvent.queryParamsMap)
            is CalculatorUiEvent.RetrySeeAmountScreenUiEvent -> getAmountScreen(uiEvent.queryParamsMap)

            is CalculatorUiEvent.AmountSelectedUiEvent -> amountSelectedUiEvent(uiEvent)

            is CalculatorUiEvent.NavigateDeeplinkFailedUiEvent ->
                emitUiEffect(
                    CalculatorUiEffect.DisplayNavigationErrorUiEffect(
                        error = uiEvent.error,
                        webUrl = uiEvent.deeplink
                    )
                )
            is CalculatorUiEvent.RedirectDeeplinkFailedUiEvent ->
                updateUiState(
                    CalculatorCCAPUiState.ShowErrorUiState(
                        uiEvent.error, ApiErrorNumber.DEEPLINK_ERROR_CODE.value
                    )
                )
        }
    }

    /**
     * Without network no checkout is attempted; the empty effect is the only signal sent back.
     */
    private fun amountSelectedUiEvent(uiEvent: CalculatorUiEvent.AmountSelectedUiEvent) {
        if (uiEvent.isNetworkAvailable) {
            startCheckoutFlow(
                paymentMethod = getPaymentMethod(uiEvent.queryParamsMap),
                amount = uiEvent.amount
            )
        } else {
            emitUiEffect(CalculatorUiEffect.EmptyUiEffect)
        }
    }

    /**
     * Emitting is a suspending call, so each effect is sent from its own coroutine in
     * viewModelScope.
     */
    private fun emitUiEffect(newUiEffect: CalculatorUiEffect) {
        viewModelScope.launch { uiEffect.emit(newUiEffect) }
    }

    /**
     * The repository is cast to its concrete implementation to reach remoteDataSource. Any other
     * implementation throws here, inside runCatching, and ends in the error state.
     */
    private fun getAmountScreen(queryParams: Map<String, String>) {
        viewModelScope.launch {
            runCatching {
                updateUiState(CalculatorCCAPUiState.ShowLoadingUiState)
                // The handler's result is typed Any. The success branch acts only on a redirect
                // effect or a calculator state, which are the two values the handler returns.
                handlerAmountScreenResponse(
                    (repository as CalculatorCCAPRepositoryImpl).remoteDataSource.getCalculator(queryParams)
                )
            }.onSuccess { newUiState ->
                when (newUiState) {
                    is CalculatorUiEffect.RedirectUiEffect -> emitUiEffect(newUiState)
                    is CalculatorCCAPUiState.ShowCalculatorUiState -> updateUiState(newUiState)
                }
            }.onFailure {
                // Catches every exception from the load: failed requests, a failed cast, and the
                // handler's exceptions for a missing model, flowId, min or max.
                updateUiState(
                    CalculatorCCAPUiState.ShowErrorUiState(
                        it, ApiErrorNumber.CALCULATOR_CCAP_ERROR_CODE.value
                    )
                )
            }
        }
    }

    /**
     * A missing payment_method key yields an empty string, which is still passed to the checkout.
     */
    private fun getPaymentMethod(queryParams: Map<String, String>): String {
        return queryParams[PAYMENT_METHOD].orEmpty()
    }

    // Returns a redirect effect for a valid redirect URL, otherwise the calculator screen state.
    private fun handlerAmountScreenResponse(amountScreenResponse: BaseResponseApiModel<AmountScreenMlmApiModel>)
    :Any {
        // For example, a response whose redirect is set gives RedirectUiEffect, and the model is
        // never read. A null or empty redirect with a model that has flowId, min and max gives
        // ShowCalculatorUiState.
        val uiState = when {
            amountScreenResponse.redirect != null && !amountScreenResponse.redirect.isNullOrEmpty() -> {
                CalculatorUiEffect.RedirectUiEffect(redirect = amountScreenResponse.redirect)
            }
            else -> {
                val amountScreen = (
                    amountScreenResponse.model ?: throw InvalidAmountScreenException()
                    )
                // Helpers are optional. When absent, the three helper fields below become null.
                val amountScreenHelper: AmountHelpersApiModel? = amountScreen.amountConfig?.helpers
                // A missing flowId throws, and getAmountScreen turns that into the error state.
                val flowId = amountScreen.flowId ?: throw InvalidFlowIdException()
                // Title and subtitle fall back to empty text, while min and max are required.
                // Presets, modal and actions stay null when absent. Back and help take the first
                // action whose id matches.
                val calculatorCCAPScreenAttrs = CalculatorCCAPScreenAttrs(
                    flowId = flowId,
                    title = amountScreen.title.orEmpty(),
                    subtitle = amountScreen.subtitle.orEmpty(),
                    minAmount = amountScreen.amountConfig?.min ?: throw InvalidAmountScreenException(),
                    maxAmount = amountScreen.amountConfig?.max ?: throw InvalidAmountScreenException(),
                    listOfPresetItem = amountScreen.amountConfig?.presets?.map {
                        // Any exception from converting a preset amount is caught by
                        // getAmountScreen and shows the error state.
                        PresetItem(label = it.label, amount = BigDecimal(it.amount))
                    },
                    minNotReached = amountScreenHelper?.minNotReached,
                    maxExceeded = amountScreenHelper?.maxExceeded,
                    emptyState = amountScreenHelper?.emptyState,
                    modalAttrs = amountScreen.solutionModal?.let {
                        // The modal is built only when the response has a solution modal, from its
                        // primary and secondary buttons.
                        AmountScreenModalAttrs(
                            mapper.toModalButtonAttrs(it.primaryButton),
                            mapper.toModalButtonAttrs(it.secondaryButton)
                        )
                    },
                    backAction = amountScreenResponse.actions
                        ?.find { it.id == ActionId.BACK }
                        ?.let { mapper.actionMapper.toActionAttrs(it) },
                    helpAction = amountScreenResponse.actions
                        ?.find { it.id == ActionId.HELP }
                        ?.let { mapper.actionMapper.toActionAttrs(it) }
                        )
                CalculatorCCAPUiState.ShowCalculatorUiState(
                    screenAttrs = calculatorCCAPScreenAttrs,
                )
            }
        }
        return uiState
    }

    /**
     * Runs in viewModelScope, so the checkout call is dropped if the ViewModel is cleared.
     */
    private fun startCheckoutFlow(
        paymentMethod: String,
        amount: Double
    ) {
        viewModelScope.launch {
            runCatching {
                // On success the returned checkout goes into the navigation effect together with
                // the same payment method and amount. On failure the screen shows the
                // checkout-specific error code.
                pxCheckoutFactory.startCheckout(paymentMethod, amount)
            }.onSuccess { checkout ->
                emitUiEffect(CalculatorUiEffect.NavigateToCheckoutUiEffect(paymentMethod, amount, checkout))
            }.onFailure {
                updateUiState(
                    CalculatorCCAPUiState.ShowErrorUiState(
                        it, ApiErrorNumber.CALCULATOR_CCAP_CHECKOUT_ERROR_CODE.value
                    )
                )
            }
        }
    }

    /**
     * The saved copy is written right away. The flow value is set from a coroutine launched on
     * viewModelScope.
     */
    private fun updateUiState(newUiState: CalculatorCCAPUiState) {
        savedStateHandle[UI_STATE_KEY] = newUiState
        viewModelScope.launch { uiState.value = newUiState }
    }

    companion object {
        /**
         * Key under which the current UI state is kept in SavedStateHandle.
         */
        private const val UI_STATE_KEY = "uiStateKey"

        /**
         * Query-parameter key that carries the payment method passed to the checkout.
         */
        private const val PAYMENT_METHOD = "payment_method"
    }
}
