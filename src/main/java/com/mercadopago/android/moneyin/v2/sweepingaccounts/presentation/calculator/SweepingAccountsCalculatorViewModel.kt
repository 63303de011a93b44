/*
 * Drives a deposit-amount calculator screen: it loads the calculator config from the repository,
 * checks each typed amount against its limits, and sends one-shot effects for navigation and
 * messages. UI events come in through processUiEvent and are routed to private handlers. Those
 * handlers either replace the single StateFlow state (Loading, Calculator or Error) or emit to a
 * SharedFlow of effects. Every state change also goes into the SavedStateHandle, so a recreated
 * ViewModel resumes from the last state instead of Loading. Amount checks and back/help navigation
 * only act once a calculator state holds the limits and actions.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel
import com.mercadopago.android.moneyin.v2.domi.presentation.calculator.exception.InvalidCalculatorException
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.SweepingAccountsData
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api.model.calculator.CalculatorSweepingAccountsApiModel
import com.mercadopago.android.moneyin.v2.commons.presentation.model.PresetAttrs
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.CalculatorUiEffect.AmountBalanceExceedUiEffect
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.CalculatorUiEffect.CapExceedAmountUiEffect
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.CalculatorUiEffect.EmptyUiEffect
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.CalculatorUiEffect.MaxExceedAmountUiEffect
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.CalculatorUiEffect.MinNotReachedAmountUiEffect
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.CalculatorUiEffect.NavigateToDeeplinkUiEffect
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.CalculatorUiEffect.OnBackUiEffect
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.CalculatorUiEffect.RedirectUiEffect
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.CalculatorUiEffect.UpdateAmountUiEffect
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.CalculatorUiEffect.ValidAmountUiEffect
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.CalculatorUiEffect.ZeroAmountUiEffect
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.CalculatorUiEvent.AmountChangedUiEvent
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.CalculatorUiEvent.AmountSelectedUiEvent
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.CalculatorUiEvent.ClearUiEvent
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.CalculatorUiEvent.DismissUiEvent
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.CalculatorUiEvent.PresetSelectedUiEvent
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.CalculatorUiEvent.RefreshUiEvent
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.CalculatorUiEvent.ResetUiEvent
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.CalculatorUiEvent.VisibilityChangedUiEvent
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.SweepingAccountsCalculatorUiState.ShowCalculatorUiState
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.SweepingAccountsCalculatorUiState.ShowErrorUiState
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.SweepingAccountsCalculatorUiState.ShowLoadingUiState
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.mapper.SweepingAccountsCalculatorMapper
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.model.BalanceValidationAttrs
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.model.CalculatorSweepingAccountsAttrs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The repository supplies the raw calculator response, and the mapper's track, button and action
 * mappers turn its parts into screen attributes.
 */
internal class SweepingAccountsCalculatorViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: SweepingAccountsData,
    private val mapper: SweepingAccountsCalculatorMapper
) : ViewModel() {

    /**
     * Nothing is fetched at construction, so a fresh instance stays in Loading until a Clear,
     * Reset or visible VisibilityChanged event calls getCalculator.
     */
    private val initialUiState: SweepingAccountsCalculatorUiState = getUiStateSaved() ?: ShowLoadingUiState
    private val uiState = MutableStateFlow(initialUiState)
    /**
     * There is no replay or extra buffer, so an effect emitted while no collector is subscribed is
     * dropped rather than delivered later.
     */
    private val uiEffect = MutableSharedFlow<CalculatorUiEffect>()
    /**
     * Holds the last amount that reached validation; it is only assigned when a calculator state
     * is present.
     */
    private var amountSelected: Double? = null

    fun uiEffect(): SharedFlow<CalculatorUiEffect> = uiEffect.asSharedFlow()

    fun uiStates(): StateFlow<SweepingAccountsCalculatorUiState> = uiState.asStateFlow()

    /**
     * ClearUiEvent and ResetUiEvent both trigger a full reload of the calculator.
     */
    fun processUiEvent(uiEvent: CalculatorUiEvent) {
        when (uiEvent) {
            ClearUiEvent, ResetUiEvent -> getCalculator()
            // A refresh event opens the help deeplink rather than reloading.
            RefreshUiEvent -> goToHelpDeepLink()
            DismissUiEvent -> goToBack()
            is VisibilityChangedUiEvent -> visibilityChanged(uiEvent.isHidden)
            is AmountChangedUiEvent -> validateAmountChange(uiEvent.amount)
            is PresetSelectedUiEvent -> updateAmountPresetSelected(uiEvent.amount)
            is AmountSelectedUiEvent -> concatAmountToDeeplink(uiEvent)
        }
    }

    /**
     * Without network the amount is not attached and an EmptyUiEffect is emitted instead of
     * navigating.
     */
    private fun concatAmountToDeeplink(uiEvent: AmountSelectedUiEvent) {
        if (uiEvent.isNetworkAvailable) {
            // The amount is appended with "&" and Double formatting, so 150.0 yields
            // "...&amount=150.0" on the existing URL.
            val deeplinkWithAmountAttrs = with(uiEvent.deeplink) { copy(url = "$url&amount=${uiEvent.amount}") }
            emitUiEffect(NavigateToDeeplinkUiEffect(deeplinkWithAmountAttrs))
        } else {
            emitUiEffect(EmptyUiEffect)
        }
    }

    /**
     * Each effect is emitted in its own coroutine, so callers never suspend, and the order between
     * separate calls rests on how those coroutines are scheduled.
     */
    private fun emitUiEffect(newUiEffect: CalculatorUiEffect) {
        viewModelScope.launch {
            uiEffect.emit(newUiEffect)
        }
    }

    /**
     * The Loading state is set inside the same runCatching as the network call. Any exception,
     * including InvalidCalculatorException thrown while mapping, ends in ShowErrorUiState with the
     * calculator error code.
     */
    private fun getCalculator() {
        viewModelScope.launch {
            // On a redirect only an effect is emitted, so the state stays at the Loading set
            // above.
            runCatching {
                updateUiState(ShowLoadingUiState)
                handlerCalculatorResponse(repository.getCalculator())
            }
                .onSuccess { response ->
                    when (response) {
                        is CalculatorUiEffect.RedirectUiEffect -> emitUiEffect(response)
                        is ShowCalculatorUiState -> updateUiState(response)
                    }
                }
                .onFailure { error ->
                    updateUiState(
                        ShowErrorUiState(
                            error,
                            ApiErrorNumber.SWEEPING_ACCOUNTS_CALCULATOR_ERROR_CODE.value
                        )
                    )
                }
        }
    }

    /**
     * Reads the same key that updateUiState writes, so a restored instance starts from the last
     * saved state.
     */
    private fun getUiStateSaved(): SweepingAccountsCalculatorUiState? {
        return savedStateHandle.get<SweepingAccountsCalculatorUiState>("uiStateKey")
    }

    /**
     * The back tracking comes from the calculator's back action, and in Loading or Error the
     * effect is still sent but with a null track.
     */
    private fun goToBack() {
        val backTrack = when (val currentUiState = uiState.value) {
            is ShowCalculatorUiState -> currentUiState.calculator.backAction?.deeplink?.track
            else -> null
        }
        emitUiEffect(OnBackUiEffect(backTrack))
    }

    /**
     * Does nothing when no calculator is shown or the help action has no deeplink.
     */
    private fun goToHelpDeepLink() {
        val currentUiState = uiState.value
        if (currentUiState is ShowCalculatorUiState) {
            currentUiState.calculator.helpAction?.deeplink?.let { deeplinkAttrs ->
                emitUiEffect(NavigateToDeeplinkUiEffect(deeplinkAttrs))
            }
        }
    }

    /**
     * Returns either a RedirectUiEffect or a ShowCalculatorUiState, typed as Any, and
     * getCalculator dispatches on which one it gets.
     */
    @SuppressWarnings("ComplexMethod")
    private fun handlerCalculatorResponse(calculatorBaseResponse: BaseResponseApiModel<CalculatorSweepingAccountsApiModel?>): Any {
        val redirect = calculatorBaseResponse.redirect
        // A redirect replaces the calculator even when a model is also present. It is only used
        // when it is non-null and is not empty.
        return if (redirect != null && !redirect.isNullOrEmpty()) {
            RedirectUiEffect(redirect)
        } else {
            // The model and the min, max and remaining-cap values are required, and any of them
            // missing throws. The text fields fall back to empty strings and the optional parts to
            // null.
            val calculator = calculatorBaseResponse.model ?: throw InvalidCalculatorException()
            // When amountConfig is null, messages is null too, so all helper texts become empty
            // before the min check throws.
            val calculatorConfig = calculator.amountConfig
            val messages = calculatorConfig?.helpers
            val calculatorAttr = CalculatorSweepingAccountsAttrs(
                viewTrack = calculator.viewTrack?.let { viewTrackApiModel ->
                    mapper.trackMapper.toTrack(viewTrackApiModel)
                },
                calculatorTitle = calculator.title ?: "",
                subtitle = calculator.subtitle ?: "",
                balanceValidation = calculator.balanceValidation?.let { balanceValidationApiModel ->
                    BalanceValidationAttrs(
                        amount = balanceValidationApiModel.amount,
                        errorMessage = balanceValidationApiModel.errorMessage
                    )
                },
                minAmount = calculatorConfig?.min ?: throw InvalidCalculatorException(),
                maxAmount = calculatorConfig?.max ?: throw InvalidCalculatorException(),
                remainingCap = calculatorConfig?.remainingCap ?: throw InvalidCalculatorException(),
                presets = calculatorConfig?.presets?.map { presetApiModel ->
                    PresetAttrs(presetApiModel.label, presetApiModel.amount, presetApiModel.contentDescription, null)
                },
                button = calculator.button?.let { with(mapper.buttonMapper) { it.toButtonAttrs() } },
                capMessage = messages?.cap ?: "",
                capExceededMessage = messages?.capExceeded ?: "",
                minNotReachedMessage = messages?.minNotReached ?: "",
                maxExceededMessage = messages?.maxExceeded ?: "",
                emptyStateMessage = messages?.emptyState ?: "",
                backAction = calculatorBaseResponse.actions
                    ?.firstOrNull { it.id == ActionId.BACK }
                    ?.let { mapper.actionMapper.toActionAttrs(it) },
                helpAction = calculatorBaseResponse.actions
                    ?.firstOrNull { it.id == ActionId.HELP }
                    ?.let { mapper.actionMapper.toActionAttrs(it) }
            )
            // The back and help actions above are each the first action with the matching id, and
            // later duplicates are ignored.
            ShowCalculatorUiState(calculatorAttr)
        }
    }

    /**
     * The preset is matched by exact Double equality, so an amount with no identical preset, or a
     * screen with no calculator, gives a null track.
     */
    private fun updateAmountPresetSelected(amount: Double) {
        val presetTrack = (uiState.value as? ShowCalculatorUiState)?.calculator?.presets?.find { it.amount == amount }?.track
        emitUiEffect(
            UpdateAmountUiEffect(
                amount.toString(),
                presetTrack
            )
        )
    }

    /**
     * The state goes into the SavedStateHandle before the flow, so it must be a type a Bundle can
     * store.
     */
    private fun updateUiState(newUiState: SweepingAccountsCalculatorUiState) {
        savedStateHandle["uiStateKey"] = newUiState
        uiState.update { newUiState }
    }

    /**
     * The checks run in a fixed order and the first match wins. With min 10, max 1000, remaining
     * cap 500 and balance 300: 0 gives Zero, 1200 gives Max, 600 gives Cap, 400 gives Balance, 5
     * gives MinNotReached and 200 gives Valid.
     */
    @SuppressWarnings("ComplexMethod")
    private fun validateAmountChange(amount: Double) {
        // Amount changes that arrive while Loading or Error is shown are ignored, with no effect
        // emitted.
        val currentState = uiState.value
        if (currentState is ShowCalculatorUiState) {
            val calculatorBalanceValidation = currentState.calculator.balanceValidation
            val balanceAmount = calculatorBalanceValidation?.amount
            val calculatorMaxAmount = currentState.calculator.maxAmount
            val calculatorMinAmount = currentState.calculator.minAmount
            val calculatorRemainingCap = currentState.calculator.remainingCap
            amountSelected = amount
            emitUiEffect(
                when {
                    // Zero is checked before the minimum, so an empty amount shows the cap message
                    // instead of the min-not-reached error.
                    amount == ZERO -> {
                        ZeroAmountUiEffect(currentState.calculator.capMessage)
                    }
                    amount > calculatorMaxAmount -> {
                        MaxExceedAmountUiEffect(currentState.calculator.maxExceededMessage)
                    }
                    // The remaining cap is checked after max, so an amount above both reports the
                    // max error.
                    amount > calculatorRemainingCap -> {
                        CapExceedAmountUiEffect(currentState.calculator.capExceededMessage)
                    }
                    // The balance check is skipped when the response had no balance validation or
                    // its amount is null.
                    balanceAmount != null && amount > balanceAmount -> {
                        AmountBalanceExceedUiEffect(calculatorBalanceValidation.errorMessage)
                    }
                    // The minimum is checked last, so an amount below it but above a limit checked
                    // earlier reports that limit instead.
                    amount < calculatorMinAmount -> {
                        MinNotReachedAmountUiEffect(currentState.calculator.minNotReachedMessage)
                    }
                    else -> {
                        // A valid amount shows the same cap message that the zero case uses.
                        ValidAmountUiEffect(currentState.calculator.capMessage)
                    }
                }
            )
        }
    }

    /**
     * Hiding saves Loading as the state, so the screen always shows Loading and then fetches the
     * calculator again when it becomes visible.
     */
    private fun visibilityChanged(isHidden: Boolean) {
        if (isHidden) {
            updateUiState(ShowLoadingUiState)
        } else {
            getCalculator()
        }
    }

    /**
     * Exact comparison with 0.0 in validateAmountChange, where -0.0 == 0.0 is also true.
     */
    companion object {
        private const val ZERO = 0.0
    }
}
