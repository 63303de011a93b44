/*
 * Drives the sweeping-accounts calculator screen in an MVI style, where processUiEvent turns each
 * UiEvent into either a new screen state or a one-shot UiEffect. Screen state lives in a
 * StateFlow, and every change is also written to the SavedStateHandle, so a recreated instance
 * starts from the last saved state. Click and confirm events load the calculator from the
 * repository and convert the response into the amount-screen state or a redirect effect. Any
 * thrown error becomes an error state, and effects are emitted on a SharedFlow from coroutines in
 * viewModelScope.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.amountscreen.integration.model.body.preset.PresetItem
import com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator.model.AmountScreenModalAttrs
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.amountscreen.AmountConfigApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.amountscreen.AmountHelpersApiModel
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.SweepingAccountsData
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api.model.calculatorv2.CalculatorV2SweepingAccountsApiModel
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.model.BalanceValidationAttrs
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2.exception.InvalidFlowIdException
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2.exception.InvalidSweepingAccountsCalculatorV2Exception
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2.mapper.ModalButtonAttrsMapper
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2.model.SweepingAccountsCalculatorV2Attrs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.math.BigDecimal

internal class SweepingAccountsCalculatorV2ViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: SweepingAccountsData,
    private val mapper: ModalButtonAttrsMapper
) : ViewModel(),
    ComposeMviViewModel<UiEvent, UiEffect, SweepingAccountsCalculatorV2UiState> {

    /**
     * A state restored from the SavedStateHandle takes precedence, and loading is used only when
     * none was saved, as on first creation.
     */
    private val initialUiState: SweepingAccountsCalculatorV2UiState =
        getUiStateSaved() ?: SweepingAccountsCalculatorV2UiState.ShowLoadingUiState
    private val uiState = MutableStateFlow(initialUiState)
    /**
     * Created with no replay and no buffer, so an effect emitted while nothing is collecting is
     * dropped rather than delivered later.
     */
    private val uiEffect = MutableSharedFlow<UiEffect>()

    override fun uiEffect(): SharedFlow<UiEffect> = uiEffect.asSharedFlow()

    override fun uiStates(): StateFlow<SweepingAccountsCalculatorV2UiState> = uiState.asStateFlow()

    override fun processUiEvent(uiEvent: UiEvent) {
        return when (uiEvent) {
            // Both events trigger the same full reload, and each one calls the repository again.
            UiEvent.ClickUiEvent,
            UiEvent.ConfirmUiEvent -> getAmountScreen()

            is UiEvent.AmountSelectedUiEvent -> concatAmountToDeeplink(uiEvent)

            is UiEvent.VisibilityChangedUiEvent -> visibilityChanged(uiEvent.hidden)

            UiEvent.TapUiEvent -> goToBack()
        }
    }

    private fun goToBack() {
        // The back effect is emitted in every state; the track is only known once the amount screen is shown
        val backTrack = (uiState.value as? SweepingAccountsCalculatorV2UiState.ShowAmountScreenUiState)
            ?.amountScreen?.backAction?.deeplink?.track

        emitUiEffect(UiEffect.OnBackUiEffect(backTrack))
    }

    /**
     * Hiding the screen puts it back into loading, and showing it again uses a separate state;
     * both go through updateUiState, so they are saved too.
     */
    private fun visibilityChanged(isHidden: Boolean) {
        if (isHidden) {
            updateUiState(SweepingAccountsCalculatorV2UiState.ShowLoadingUiState)
        } else {
            updateUiState(SweepingAccountsCalculatorV2UiState.ShowAmountScreenAgainUiState)
        }
    }

    /**
     * Without network the amount is not used, and an EmptyUiEffect is emitted instead of
     * navigation.
     */
    private fun concatAmountToDeeplink(uiEvent: UiEvent.AmountSelectedUiEvent) =
        if (uiEvent.isNetworkAvailable) {
            val deeplinkWithAmount = addAmountParamToDeeplink(uiEvent.deeplink, uiEvent.amount)
            emitUiEffect(UiEffect.NavigateToDeeplinkUiEffect(deeplinkWithAmount))
        } else {
            emitUiEffect(UiEffect.EmptyUiEffect)
        }

    private fun addAmountParamToDeeplink(deeplink: String, amount: Double) = "$deeplink&amount=$amount"

    private fun getAmountScreen() {
        viewModelScope.launch {
            // The loading state is set inside runCatching before the request, and any exception
            // from the repository or from handlerAmountScreenResponse, including its validation
            // exceptions, ends in onFailure.
            runCatching {
                updateUiState(SweepingAccountsCalculatorV2UiState.ShowLoadingUiState)
                val response = repository.getCalculatorV2()
                handlerAmountScreenResponse(response)
            }.onSuccess { response ->
                when (response) {
                    is SweepingAccountsCalculatorV2UiState.ShowAmountScreenUiState ->
                        updateUiState(response)

                    is UiEffect.RedirectUiEffect -> emitUiEffect(response)
                }
            }.onFailure {
                // The error state keeps the thrown cause together with the fixed sweeping-accounts
                // calculator error code.
                updateUiState(
                    SweepingAccountsCalculatorV2UiState.ShowErrorUiState(
                        it,
                        ApiErrorNumber.SWEEPING_ACCOUNTS_CALCULATOR_ERROR_CODE.value
                    )
                )
            }
        }
    }

    /**
     * Returns Any because the result is either a RedirectUiEffect or a ShowAmountScreenUiState,
     * and missing required data is reported by throwing, which getAmountScreen turns into an error
     * state.
     */
    private fun handlerAmountScreenResponse(amountScreenResponse: BaseResponseApiModel<CalculatorV2SweepingAccountsApiModel>): Any {
        // A redirect short-circuits only when it is not empty; otherwise the model is still
        // parsed.
        amountScreenResponse.redirect?.let { redirect ->
            if (!redirect.isNullOrEmpty()) return UiEffect.RedirectUiEffect(redirect)
        }

        // Without a model there is nothing to show, so it fails with
        // InvalidSweepingAccountsCalculatorV2Exception.
        val amountScreen =
            amountScreenResponse.model ?: throw InvalidSweepingAccountsCalculatorV2Exception()
        val calculator: AmountConfigApiModel? = amountScreen.amountConfig
        val amountHelpers: AmountHelpersApiModel? = calculator?.helpers
        // flowId is checked before the attrs are built, so its absence raises
        // InvalidFlowIdException instead of the generic calculator exception.
        val flowId = amountScreen.flowId ?: throw InvalidFlowIdException()

        // Only min, max and the primary button deeplink are mandatory here. Title and subtitle
        // fall back to empty strings, while helpers, presets and modal fall back to null, and back
        // and help each take the first action whose id matches.
        val response = SweepingAccountsCalculatorV2Attrs(
            title = amountScreen.title.orEmpty(),
            subtitle = amountScreen.subtitle.orEmpty(),
            balanceValidation = amountScreen.balanceValidation?.run {
                BalanceValidationAttrs(
                    amount = amount,
                    errorMessage = errorMessage
                )
            },
            minAmount = calculator?.min ?: throw InvalidSweepingAccountsCalculatorV2Exception(),
            maxAmount = calculator?.max ?: throw InvalidSweepingAccountsCalculatorV2Exception(),
            presets = calculator?.presets?.map { PresetItem(it.label, BigDecimal(it.amount)) },
            minNotReachedHelper = amountHelpers?.minNotReached,
            maxExceededHelper = amountHelpers?.maxExceeded,
            amountEmptyHelper = amountHelpers?.emptyState,
            amountScreenModalAttrs = amountScreen.solutionModal?.let {
                AmountScreenModalAttrs(
                    primaryButton = mapper.map(it.primaryButton),
                    secondaryButton = mapper.map(it.secondaryButton)
                )
            },
            nextOnboardingStepDeeplink = amountScreen.primaryButton?.deeplink
                ?: throw InvalidSweepingAccountsCalculatorV2Exception(),
            backAction = amountScreenResponse.actions?.firstOrNull { it.id == ActionId.BACK }
                ?.let { mapper.actionMapper.toActionAttrs(it) },
            helpAction = amountScreenResponse.actions?.firstOrNull { it.id == ActionId.HELP }
                ?.let { mapper.actionMapper.toActionAttrs(it) },
            flowId = flowId
        )

        return SweepingAccountsCalculatorV2UiState.ShowAmountScreenUiState(response)
    }

    /**
     * Returns null when nothing has been stored under the key yet, which makes the initial state
     * loading.
     */
    private fun getUiStateSaved(): SweepingAccountsCalculatorV2UiState? =
        savedStateHandle.get<SweepingAccountsCalculatorV2UiState>(UI_STATE_KEY_SAVED)

    /**
     * Each effect is emitted in its own coroutine, so callers never suspend even though emit can
     * wait until every collector has taken the value.
     */
    private fun emitUiEffect(newUiEffect: UiEffect) {
        viewModelScope.launch {
            uiEffect.emit(newUiEffect)
        }
    }

    private fun updateUiState(newUiState: SweepingAccountsCalculatorV2UiState) {
        // The state is saved before it is published, so the value read back by getUiStateSaved
        // matches the last state shown.
        savedStateHandle[UI_STATE_KEY_SAVED] = newUiState
        uiState.value = newUiState
    }

    companion object {
        private const val UI_STATE_KEY_SAVED = "uiStateKey"
    }
}
