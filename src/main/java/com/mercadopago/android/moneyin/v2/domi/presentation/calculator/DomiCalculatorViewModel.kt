/*
 * Runs the deposit-amount calculator screen: it loads the calculator from the repository, turns
 * the response into a screen state or a redirect, and checks typed or preset amounts against the
 * configured limits. Persistent screen state goes through a StateFlow that is also written to the
 * SavedStateHandle, while one-shot actions such as navigation, validation messages and dismissal
 * go out on a SharedFlow. The screen sends every input to processUiEvent, which routes it to one
 * private handler.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.calculator

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel
import com.mercadopago.android.moneyin.v2.commons.presentation.model.PresetAttrs
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.data.DomiRepositoryImpl
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.calculator.CalculatorApiModel
import com.mercadopago.android.moneyin.v2.domi.presentation.calculator.exception.InvalidCalculatorException
import com.mercadopago.android.moneyin.v2.domi.presentation.calculator.mapper.CalculatorMapper
import com.mercadopago.android.moneyin.v2.domi.presentation.calculator.model.CalculatorAttrs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class DomiCalculatorViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: DomiDataContract,
    private val mapper: CalculatorMapper
) : ViewModel() {

    /**
     * A state saved under "uiStateKey" is restored after process recreation, so a restored screen
     * starts on that state instead of loading.
     */
    private val initialUiState: DomiCalculatorUiState = getUiStateSaved() ?: DomiCalculatorUiState.ShowLoadingUiState
    private val uiState = MutableStateFlow<DomiCalculatorUiState>(initialUiState)
    /**
     * There is no replay buffer, so an effect emitted while nothing is collecting is lost rather
     * than queued.
     */
    private val uiEffect = MutableSharedFlow<CalculatorUiEffect>()

    private fun checkAmountPersist() {
        viewModelScope.launch {
            // The check reads the repository's local data source directly, so it needs a
            // repository of that concrete type.
            runCatching { //TODO: en lugar de usar el impl hay que meterlo como interface
                (repository as DomiRepositoryImpl).localDataSource.isAmountPersisted()
            }.let {
                // The screen is dismissed only when the check succeeds and returns false. A thrown
                // error or a true result leaves the screen as it is.
                if (it.getOrNull() == false) {
                    emitUiEffect(CalculatorUiEffect.DismissUiEffect)
                }
            }
        }
    }

    private fun concatAmountToDeeplink(uiEvent: CalculatorUiEvent.AmountSelectedUiEvent) {
        if (uiEvent.isNetworkAvailable) {
            // The text "&amount=" and the amount are appended to the deeplink URL. A URL ending in
            // "?flow=a" becomes "?flow=a&amount=" followed by the amount.
            val attrs = uiEvent.deeplinkAttrs.copy(url = "${uiEvent.deeplinkAttrs.url}&amount=${uiEvent.amount}")
            emitUiEffect(CalculatorUiEffect.NavigateToDeeplinkUiEffect(attrs))
        } else {
            emitUiEffect(CalculatorUiEffect.ResetUiEffect)
        }
    }

    /**
     * Each effect gets its own coroutine, so callers never suspend while the effect is delivered.
     */
    private fun emitUiEffect(newUiEffect: CalculatorUiEffect) {
        viewModelScope.launch {
            uiEffect.emit(element = newUiEffect)
        }
    }

    private fun getCalculator() {
        viewModelScope.launch {
            // The loading update and the fetch share one runCatching. Any exception, including the
            // InvalidCalculatorException thrown during mapping, ends in the error state.
            runCatching {
                updateUiState(DomiCalculatorUiState.ShowLoadingUiState)
                handlerCalculatorResponse(calculatorBaseResponse = repository.getCalculator())
            }.onSuccess {
                // handlerCalculatorResponse returns either a redirect effect or a calculator
                // state. The empty branch only satisfies the exhaustive when over Any.
                when (it) {
                    is CalculatorUiEffect.RedirectUiEffect -> emitUiEffect(it)
                    is DomiCalculatorUiState.ShowCalculatorUiState -> {
                        updateUiState(it)
                        // Amount persistence is checked only once a calculator is on screen, so a
                        // dismiss cannot happen while loading or after a redirect.
                        checkAmountPersist()
                    }
                    else -> {}
                }
            }.onFailure {
                updateUiState(DomiCalculatorUiState.ShowErrorUiState(it, ApiErrorNumber.DOMI_CALCULATOR_ERROR_CODE.value))
            }
        }
    }

    private fun getUiStateSaved(): DomiCalculatorUiState? {
        return savedStateHandle["uiStateKey"]
    }

    private fun goToBack() {
        // The track stays null unless the calculator is showing and its back action has a
        // deeplink. The back effect is emitted in every case.
        var track: Track? = null
        (uiState.value as? DomiCalculatorUiState.ShowCalculatorUiState)?.let {
            track = it.calculator.backAction?.deeplink?.track
        }
        emitUiEffect(CalculatorUiEffect.OnBackUiEffect(track))
    }

    /**
     * Nothing is emitted unless the calculator is showing and it has a help deeplink.
     */
    private fun goToHelpDeepLink() {
        (uiState.value as? DomiCalculatorUiState.ShowCalculatorUiState)?.let {
            it.calculator.helpAction?.deeplink?.let { deeplink ->
                emitUiEffect(CalculatorUiEffect.NavigateToDeeplinkUiEffect(deeplink))
            }
        }
    }

    // Returns either a redirect effect for a valid redirect or the calculator state built from the response.
    private fun handlerCalculatorResponse(calculatorBaseResponse: BaseResponseApiModel<CalculatorApiModel>)
    : Any {
        calculatorBaseResponse.redirect?.let {
            // A non-empty redirect wins over the model. An empty one is ignored and mapping
            // continues.
            if (!it.isNullOrEmpty()) {
                return CalculatorUiEffect.RedirectUiEffect(redirect = it)
            }
        }
        // A missing model, min or max throws here. getCalculator turns that into the error state.
        val calculator = calculatorBaseResponse.model ?: throw InvalidCalculatorException()
        // run makes the response the receiver, so texts and actions are read from it. A missing
        // text key becomes an empty string.
        return calculatorBaseResponse.run {
            val attrs = CalculatorAttrs(
                viewTrack = calculator.viewTrack?.let { track -> mapper.trackMapper.toTrack(apiModel = track) },
                title = this.texts?.get("recurrence_mlm_calculator_title").orEmpty(),
                minAmount = calculator.min ?: throw InvalidCalculatorException(),
                maxAmount = calculator.max ?: throw InvalidCalculatorException(),
                remainingCap = calculator.remainingCap,
                presets = calculator.presets?.let { presets ->
                    presets.map {
                        PresetAttrs(
                            label = it.label,
                            amount = it.amount,
                            contentDescription = it.contentDescription,
                            track = it.track
                        )
                    }
                },
                button = calculator.button?.let {
                    with(mapper.buttonMapper) { (apiModel = it).toButtonAttrs() }
                },
                capMessage = this.texts?.get("recurrence_mlm_calculator_cap").orEmpty(),
                capExceededMessage = this.texts?.get("recurrence_mlm_calculator_cap_exceeded").orEmpty(),
                minNotReachedMessage = this.texts?.get("recurrence_mlm_calculator_min_not_reached").orEmpty(),
                maxExceededMessage = this.texts?.get("recurrence_mlm_calculator_max_exceeded").orEmpty(),
                backAction = actions?.firstOrNull { action ->
                    action.id == ActionId.BACK
                }?.let {
                    mapper.actionMapper.toActionAttrs(calculatorActionApiModel = it)
                },
                helpAction = actions?.firstOrNull { action ->
                    action.id == ActionId.HELP
                }?.let {
                    mapper.actionMapper.toActionAttrs(calculatorActionApiModel = it)
                },
            )
            DomiCalculatorUiState.ShowCalculatorUiState(calculator = attrs)
        }
    }

    private fun updateAmountPresetSelected(amount: Double) {
        var track: Track? = null
        (uiState.value as? DomiCalculatorUiState.ShowCalculatorUiState)?.let { state ->
            track = state.calculator.presets?.find { it.amount == amount }?.track
        }
        emitUiEffect(
            CalculatorUiEffect.UpdateAmountUiEffect(
                newAmount = amount.toString(),
                track = track
            )
        )
    }

    private fun updateUiState(newUiState: DomiCalculatorUiState) {
        // The state is saved before it is published, so recreation restores the latest state. The
        // state must be a type that SavedStateHandle can store.
        savedStateHandle["uiStateKey"] = newUiState
        // The loop retries compareAndSet until the swap succeeds. The result is the same as
        // assigning the value directly.
        while (true) {
            val currentState = uiState.value
            if (uiState.compareAndSet(currentState, newUiState)) break
        }
    }

    private fun validateAmountChange(amount: Double) {
        (uiState.value as? DomiCalculatorUiState.ShowCalculatorUiState)?.let {
            it.calculator.run {
                // The checks run in a fixed order: max, then remaining cap, then min. With max
                // 1000, cap 300 and min 50, an amount of 1500 gives the max error even though it
                // also exceeds the cap. An amount of 500 gives the cap error, 20 gives the min
                // error, and 100 is valid and shows capMessage.
                val newState = when {
                    amount > maxAmount -> {
                        CalculatorUiEffect.MaxExceedAmountUiEffect(errorMessage = maxExceededMessage)
                    }
                    // The cap check is skipped when remainingCap is null.
                    remainingCap != null && amount > remainingCap -> {
                        CalculatorUiEffect.CapExceedAmountUiEffect(errorMessage = capExceededMessage)
                    }
                    amount < minAmount -> {
                        CalculatorUiEffect.MinNotReachedAmountUiEffect(errorMessage = minNotReachedMessage)
                    }
                    else -> {
                        CalculatorUiEffect.ValidAmountUiUffect(caption = capMessage)
                    }
                }
                emitUiEffect(newState)
            }
        }
    }

    fun uiEffect(): SharedFlow<CalculatorUiEffect> = uiEffect.asSharedFlow()

    fun uiStates(): StateFlow<DomiCalculatorUiState> = uiState.asStateFlow()

    fun processUiEvent(uiEvent: CalculatorUiEvent) {
        when (uiEvent) {
            // ConfirmUiEvent and ReloadUiEvent both refetch the calculator and reset the screen to
            // loading.
            CalculatorUiEvent.ConfirmUiEvent -> getCalculator()
            CalculatorUiEvent.ReloadUiEvent -> getCalculator()
            is CalculatorUiEvent.AmountChangedUiEvent -> validateAmountChange(uiEvent.amount)
            is CalculatorUiEvent.PresetSelectedUiEvent -> updateAmountPresetSelected(uiEvent.amount)
            is CalculatorUiEvent.AmountSelectedUiEvent -> concatAmountToDeeplink(uiEvent)
            // CancelUiEvent emits the back effect, and CloseUiEvent opens the help deeplink.
            CalculatorUiEvent.CancelUiEvent -> goToBack()
            CalculatorUiEvent.CloseUiEvent -> goToHelpDeepLink()
        }
    }
}
