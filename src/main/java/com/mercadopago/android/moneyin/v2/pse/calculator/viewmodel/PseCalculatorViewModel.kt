/*
 * Loads two configurations through calculatorApi and turns each result into something the screen
 * can observe. Amount-screen results go out as StateFlow states and one-off SharedFlow effects.
 * Calculator-config results and amount checks go out through LiveData. fetchCalculatorConfigs
 * stores pseResponse, and validateInput takes its limits and error texts from it, so input checks
 * do nothing until that fetch has succeeded with a model. processUiEvent sends view events to
 * these fetches or turns them into navigation effects.
 */
package com.mercadopago.android.moneyin.v2.pse.calculator.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.pse.calculator.exception.InvalidPseCalculatorException
import com.mercadopago.android.moneyin.v2.pse.calculator.model.PseAmountScreenResponse
import com.mercadopago.android.moneyin.v2.pse.calculator.model.PseCalculatorApi
import com.mercadopago.android.moneyin.v2.pse.calculator.model.PseCalculatorResponse
import com.mercadopago.android.moneyin.v2.pse.commons.PseResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.net.UnknownHostException

class PseCalculatorViewModel(private val calculatorApi: PseCalculatorApi = PseCalculatorApi()) : ViewModel() {

    var amount: Double = 0.0
    var bankId: String? = null

    private val initialUiState: PseCalculatorState = PseCalculatorState.ShowLoadingUiState
    /**
     * Starts in the loading state, so a collector sees loading before any fetch has run.
     */
    private val uiState = MutableStateFlow(initialUiState)

    /**
     * No replay and no buffer, so an effect emitted while nothing is collecting is lost rather
     * than delivered later.
     */
    private val uiEffect = MutableSharedFlow<PseCalculatorEffect>()

    private val calculatorStatus = MutableLiveData<CalculatorStatus>()
    val calculatorLiveStatus: LiveData<CalculatorStatus>
        get() = calculatorStatus

    private val amountStatus = MutableLiveData<AmountState>()
    val amountLiveStatus: LiveData<AmountState>
        get() = amountStatus

    private var pseAmountScreenResponse: PseResponse<PseAmountScreenResponse>? = null
    /**
     * Kept after every successful calculator fetch, and read by validateInput for min, max and
     * error texts.
     */
    private var pseResponse: PseResponse<PseCalculatorResponse>? = null

    /**
     * Launches in viewModelScope so that non-suspending callers can emit, since emit is a
     * suspending call.
     */
    private fun emitUiEffect(newUiEffect: PseCalculatorEffect) {
        viewModelScope.launch {
            uiEffect.emit(newUiEffect)
        }
    }

    // Accepts the response only when it carries min, max, flow id and a primary button deeplink url.
    @Throws(InvalidPseCalculatorException::class)
    private fun PseResponse<PseAmountScreenResponse>.handlePseAmountScreenResponse(): PseResponse<PseAmountScreenResponse> {
        // The branches are checked in order and the first missing field throws. A null model
        // already fails the min check, so a response that carries only a redirect is rejected too.
        // An empty deeplink url fails the same way as a null one.
        when {
            model?.amountConfig?.min == null -> {
                throw InvalidPseCalculatorException()
            }

            model?.amountConfig?.max == null -> {
                throw InvalidPseCalculatorException()
            }

            model?.flowId == null -> {
                throw InvalidPseCalculatorException()
            }

            model?.primaryButton?.deeplink?.url.isNullOrEmpty() -> {
                throw InvalidPseCalculatorException()
            }

            else -> {
                return this
            }
        }
    }

    private fun updateUiState(newUiState: PseCalculatorState) {
        viewModelScope.launch {
            uiState.value = newUiState
        }
    }

    fun fetchAmountScreenConfigs(from: String) {
        viewModelScope.launch {
            // Set first so that a retry through GetAmountScreenData shows loading again before the
            // new result arrives.
            updateUiState(PseCalculatorState.ShowLoadingUiState)

            // Both API failures and the InvalidPseCalculatorException thrown by validation end up
            // in onFailure as the same error state.
            runCatching {
                calculatorApi.fetchAmountScreenConfig(from).handlePseAmountScreenResponse()
            }.onSuccess { response ->
                pseAmountScreenResponse = response

                val redirect = response.redirect
                val model = response.model
                // A redirect takes precedence, so when a response has both a redirect and a model,
                // only the redirect effect is emitted.
                when {
                    redirect != null -> emitUiEffect(PseCalculatorEffect.RedirectUiEffect(redirect))
                    model != null -> updateUiState(PseCalculatorState.ShowCalculatorUiState(model))
                    else -> {
                        updateUiState(
                            PseCalculatorState.ShowErrorUiState(
                                UnknownHostException(),
                                ApiErrorNumber.PSE_CALCULATOR_ERROR_ID.value
                            )
                        )
                    }
                }
            }.onFailure {
                updateUiState(PseCalculatorState.ShowErrorUiState(it, ApiErrorNumber.PSE_CALCULATOR_ERROR_ID.value))
            }
        }
    }

    /**
     * Unlike the amount-screen fetch, this response is not validated, and its result goes to
     * calculatorStatus instead of the flows.
     */
    fun fetchCalculatorConfigs() {
        viewModelScope.launch {
            calculatorStatus.value = CalculatorStatus.Loading2
            runCatching {
                calculatorApi.fetchCalculatorConfig()
            }
                .onSuccess {
                    pseResponse = it
                    // Checked in order: redirect, then model with its texts, and otherwise an
                    // Error carrying UnknownHostException and the calculator error id.
                    when {
                        pseResponse?.redirect != null -> calculatorStatus.value = CalculatorStatus.Redirect2(pseResponse?.redirect)
                        pseResponse?.model != null -> calculatorStatus.value = CalculatorStatus.Success2(pseResponse?.model, pseResponse?.texts)
                        else -> calculatorStatus.value =
                            CalculatorStatus.Error(
                                UnknownHostException(),
                                ApiErrorNumber.PSE_CALCULATOR_ERROR_ID.value
                            )
                    }
                }
                .onFailure {
                    calculatorStatus.value = CalculatorStatus.Error(it, ApiErrorNumber.PSE_CALCULATOR_ERROR_ID.value)
                }
        }
    }

    fun uiEffect(): SharedFlow<PseCalculatorEffect> = uiEffect.asSharedFlow()

    fun uiStates(): StateFlow<PseCalculatorState> = uiState.asStateFlow()

    /**
     * AmountSelectedUiEvent becomes a navigation effect carrying its deeplink and amount, and the
     * two Get events start the matching fetch.
     */
    fun processUiEvent(uiEvent: PseCalculatorEvent) {
        when (uiEvent) {
            is PseCalculatorEvent.AmountSelectedUiEvent -> emitUiEffect(
                PseCalculatorEffect.NavigateToDeepLinkUiEffect(
                    uiEvent.deeplink,
                    uiEvent.amount
                )
            )

            // These events need no handling here.
            is PseCalculatorEvent.NavigateDeeplinkFailedUiEvent -> {}
            is PseCalculatorEvent.RedirectDeeplinkFailedUiEvent -> {}
            is PseCalculatorEvent.RetrySeeAmountScreenUiEvent -> {}
            is PseCalculatorEvent.GetCalculatorData -> fetchCalculatorConfigs()
            is PseCalculatorEvent.GetAmountScreenData -> fetchAmountScreenConfigs(uiEvent.state)
        }
    }

    /**
     * The parameter shadows the amount field, and the field is not changed here. Without a stored
     * max and min, this returns with no status update. For example, with min 10000 and max 500000:
     * 0 gives EmptyAmountState; 600000 gives InvalidAmountState with the max message and amount
     * 500000; 5000 gives the min message and 10000; 20000 gives ValidAmountState(true).
     */
    fun validateInput(amount: Double) {
        val max = pseResponse?.model?.max ?: return
        val min = pseResponse?.model?.min ?: return

        when {
            // Zero is checked before the limits, so an empty amount never reports the min error
            // even when min is above zero.
            amount == 0.00 -> {
                amountStatus.value = AmountState.EmptyAmountState()
                return
            }

            amount > max -> {
                val errorMessage = pseResponse?.texts?.get("pse_calculator_max_error_message")
                amountStatus.value = AmountState.InvalidAmountState(errorMessage, amount = max)
                return
            }

            amount < min -> {
                val errorMessage = pseResponse?.texts?.get("pse_calculator_min_error_message")
                amountStatus.value = AmountState.InvalidAmountState(errorMessage, amount = min)
                return
            }

            else -> {
                amountStatus.value = AmountState.ValidAmountState(true)
                return
            }
        }
    }

    /**
     * States posted by fetchCalculatorConfigs, starting with Loading2 on every call.
     */
    sealed class CalculatorStatus {
        object Loading2 : CalculatorStatus()
        class Redirect2(val redirectUrl: String?) : CalculatorStatus()
        data class Error(val error: Throwable, val code: Int) : CalculatorStatus()
        class Success2(
            val model: PseCalculatorResponse?,
            val texts: Map<String, String>?
        ) : CalculatorStatus()
    }

    /**
     * Results of validateInput. InvalidAmountState carries the error text for the limit that was
     * crossed.
     */
    sealed class AmountState {
        class InvalidAmountState(
            val message: String? = null,
            val valid: Boolean = false,
            amount: Double
        ) : AmountState()

        class ValidAmountState(val valid: Boolean = false) : AmountState()
        class EmptyAmountState(message: String? = null, val valid: Boolean = false) : AmountState()
    }
}
