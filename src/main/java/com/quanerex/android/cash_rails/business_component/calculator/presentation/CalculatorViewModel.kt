/*
 * Drives a calculator screen by turning incoming UI events into one screen-state flow and a stream
 * of one-off effects. Loading first stores or clears the QR payload in shared preferences and then
 * fetches the calculator. A successful result either redirects to a deeplink or fills the content
 * state, while caching validation rules, help text, token and primary button in private LiveData
 * fields. Later events read those cached fields, so amount validation, sending and button clicks
 * depend on a load having succeeded first. Sending an amount records the deeplink and tracking
 * that a later continue click emits again.
 */
package com.quanerex.android.cash_rails.business_component.calculator.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.andesui.amountfield.state.AndesAmountFieldState
import com.quanerex.android.cash_rails.business_component.calculator.domain.GetCalculatorUseCase
import com.quanerex.android.cash_rails.business_component.calculator.domain.GetToNextStepWhenSendAmountUseCase
import com.quanerex.android.cash_rails.business_component.calculator.domain.CalculatorPreferenceUseCase
import com.quanerex.android.cash_rails.business_component.calculator.domain.ValidateAmountUseCase
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.ButtonDomain
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.CalculatorDomain
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.MessageTypeDomain
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.ValidationDomain
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.core.presentation.UiEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * operation is attached to every error state this class produces, and qrData is written to or
 * cleared from preferences on each load.
 */
@Suppress("LongParameterList")
class CalculatorViewModel(
    private val operation: String?,
    private val qrData: String?,
    private val getCalculatorUseCase: GetCalculatorUseCase,
    private val validateAmountUseCase: ValidateAmountUseCase,
    private val saveQrDataUseCase: CalculatorPreferenceUseCase,
    private val getToNextStepWhenSendAmountUseCase: GetToNextStepWhenSendAmountUseCase,
    private val trackAttrsMapper: TrackAttrsMapper,
) : ViewModel() {
    /**
     * Kept in a field so Retry can reset the flow to the same starting state.
     */
    private val initialUiState = CalculatorUiState.Initial
    private val uiState = MutableStateFlow<CalculatorUiState>(initialUiState)
    /**
     * With default settings this flow has no replay, so an effect emitted while nothing is
     * collecting is not delivered later.
     */
    private val uiEffect = MutableSharedFlow<CalculatorUiEffect>()
    /**
     * Holds the validation rules from the last content load; it stays null until then and is
     * passed unchanged to the validation use case.
     */
    private val validationState = MutableLiveData<List<ValidationDomain>?>()
    private val helpTextCalculator = MutableLiveData<String>()
    /**
     * This field and the next are written only by a successful SendAmount and read only by
     * ContinueClick; before any send they give an empty deeplink and null tracking.
     */
    private val deeplinkGoToContinue = MutableLiveData<String>()
    private val trackGoToContinue = MutableLiveData<TrackAttrs?>()
    private val continueButton = MutableLiveData<ButtonDomain?>()
    /**
     * Holds the token from the last content load, or an empty string if the domain had none; it is
     * sent with every amount.
     */
    private val token = MutableLiveData<String>()

    fun uiStates(): StateFlow<CalculatorUiState> = uiState.asStateFlow()

    fun uiEffect(): SharedFlow<CalculatorUiEffect> = uiEffect.asSharedFlow()

    fun processUiEvent(uiEvent: UiEvent) {
        // The cast is unconditional, so a UiEvent that is not a CalculatorUiEvent throws
        // ClassCastException here.
        processUiEvent(uiEvent as CalculatorUiEvent)
    }

    fun processUiEvent(uiEvent: CalculatorUiEvent) {
        when (uiEvent) {
            is CalculatorUiEvent.LoadCalculator -> getCalculatorData()
            is CalculatorUiEvent.ValidateAmount -> {
                viewModelScope.launch {
                    // Any exception from the use case call is caught here, and no onFailure is
                    // attached, so such a call changes neither the effects nor the state.
                    runCatching {
                        validateAmountUseCase.invoke(
                            helpTextCalculator.value.orEmpty(),
                            uiEvent.state.toDouble(),
                            validationState.value,
                        )
                    }.onSuccess { validateAmountDomain ->
                        uiEffect.emit(
                            CalculatorUiEffect.AmountValidation(
                                errorMessage = validateAmountDomain.message,
                                enableContinueButton = validateAmountDomain.isValidAmount,
                                fieldStatus = when {
                                    // An INFO message always yields c, whatever the validity.
                                    // Otherwise an invalid amount yields b unless it is zero. For
                                    // example, an invalid 0.0 without INFO gives c, and an invalid
                                    // 5.0 gives b.
                                    validateAmountDomain.messageType == MessageTypeDomain.INFO ->
                                        AndesAmountFieldState.c

                                    !validateAmountDomain.isValidAmount && uiEvent.state.toDouble() != 0.0
                                    -> AndesAmountFieldState.b

                                    else -> AndesAmountFieldState.c
                                },
                                trackEvent = validateAmountDomain.track?.let { trackAttrsMapper.toTrackAttrs(it) },
                                tip = validateAmountDomain.tip,
                            ),
                        )
                    }
                }
            }
            is CalculatorUiEvent.ContinueClick -> {
                // Repeats the navigation cached by the last successful send instead of asking the
                // use case again.
                viewModelScope.launch {
                    uiEffect.emit(
                        CalculatorUiEffect.NavigateToDeeplink(
                            deeplink = deeplinkGoToContinue.value.orEmpty(),
                            state = null,
                            trackAttrs = trackGoToContinue.value,
                        ),
                    )
                }
            }
            is CalculatorUiEvent.Retry -> {
                // Resetting before the reload moves the screen out of its error state while the
                // new request runs.
                uiState.update { initialUiState }
                getCalculatorData()
            }
            is CalculatorUiEvent.TrackClick ->
                viewModelScope.launch {
                    uiEffect.emit(
                        CalculatorUiEffect.TrackEvent(
                            eventName = uiEvent.eventName,
                            trackAttrs = uiEvent.track?.let { trackAttrsMapper.toTrackAttrs(it) },
                        ),
                    )
                }
            is CalculatorUiEvent.SendAmount -> {
                viewModelScope.launch {
                    runCatching {
                        getToNextStepWhenSendAmountUseCase.invoke(
                            uiEvent.state.toFloat(),
                            token.value.orEmpty(),
                            uiEvent.track
                        )
                    }.onSuccess {
                        // Both navigation results are cached so ContinueClick can replay them. For
                        // the reauth effect, its state field becomes the continue tracking value.
                        // Any other effect passes through without touching the cache.
                        when (it) {
                            is CalculatorUiEffect.NavigateToReauthValidator -> {
                                deeplinkGoToContinue.value = it.deeplink
                                trackGoToContinue.value = it.state
                            }

                            is CalculatorUiEffect.NavigateToDeeplink -> {
                                deeplinkGoToContinue.value = it.deeplink
                                trackGoToContinue.value = it.trackAttrs
                            }

                            else -> Unit
                        }
                        // Caching happens before this emit in the same coroutine, so a continue
                        // click triggered by this effect reads the new values.
                        uiEffect.emit(it)
                    }.onFailure {
                        // A failed send replaces the whole screen with the error state, unlike a
                        // failed validation, which is silent.
                        uiState.value = CalculatorUiState.Error(operation, it)
                    }
                }
            }
            is CalculatorUiEvent.ButtonClick -> {
                // domainClick carries the primary button from the last content load, or null if
                // there is none.
                viewModelScope.launch {
                    uiEffect.emit(
                        CalculatorUiEffect.ButtonPressed(
                            button = uiEvent.state,
                            domainClick = continueButton.value
                        )
                    )
                }
            }

            CalculatorUiEvent.HeaderButtonClick -> {
                // The state is read once. The header effect is only emitted while content is
                // shown; in any other state the click is ignored.
                val currentHeaderState = uiState.value
                if (currentHeaderState is CalculatorUiState.Content) {
                    val headerButton = currentHeaderState.header?.headerButton
                    viewModelScope.launch {
                        uiEffect.emit(
                            CalculatorUiEffect.HeaderButtonClicked(
                                target = headerButton?.target,
                                trackAttrs = headerButton?.track?.let { trackAttrsMapper.toTrackAttrs(it) }
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs for both LoadCalculator and Retry. The preference write sits inside runCatching, so a
     * failure there becomes the same error state as a failed fetch.
     */
    private fun getCalculatorData() {
        viewModelScope.launch {
            runCatching {
                val qrCode = qrData.orEmpty()
                val preference = saveQrDataUseCase.preference
                // Only a valid QR code is stored; anything else clears the saved one
                if (!qrCode.isNullOrEmpty()) {
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    preference.sharedPreferences.edit().putString("calculator_qr_data", qrCode).apply()
                } else {
                    preference.sharedPreferences.edit().remove("calculator_qr_data").apply()
                }
                // The result may be null; handleCalculatorDomain turns that into an error.
                getCalculatorUseCase.invoke()
            }.onSuccess { handleCalculatorDomain(calculatorDomain = it) }
                .onFailure { uiState.value = CalculatorUiState.Error(operation, it) }
        }
    }

    private fun handleCalculatorDomain(calculatorDomain: CalculatorDomain?) {
        when {
            // A null domain and any status other than SUCCESS_STATUS give the same error. For
            // example, status "error" becomes Error(operation, Throwable(ERROR_UX)).
            calculatorDomain == null ->
                uiState.value = CalculatorUiState.Error(operation, Throwable(ERROR_UX))

            calculatorDomain.status == SUCCESS_STATUS -> {
                handleSuccessStatus(calculatorDomain)
            }
            else ->
                uiState.value = CalculatorUiState.Error(operation, Throwable(ERROR_UX))
        }
    }

    private fun handleSuccessStatus(calculatorDomain: CalculatorDomain) {
        when {
            // A non-blank deeplink takes priority over every other field. In that case no cached
            // field is updated, so values from an earlier load remain.
            !calculatorDomain.deeplink.isNullOrBlank() ->
                uiState.value =
                    CalculatorUiState.Deeplink(calculatorDomain.deeplink)

            else -> {
                // The caches are filled before Content is published, so events raised by the new
                // content can read them. A missing amountField leaves null rules and empty help
                // text.
                validationState.value = calculatorDomain.amountField?.validationDomains
                helpTextCalculator.value = calculatorDomain.amountField?.helpText ?: ""
                token.value = calculatorDomain.token ?: ""
                continueButton.value = calculatorDomain.primaryButton
                // helpTextCalculator is also copied into the state so the screen can show it
                // without reading the private cache.
                uiState.value =
                    CalculatorUiState.Content(
                        modal = calculatorDomain.modal.orEmpty(),
                        title = calculatorDomain.title.orEmpty(),
                        modalReauth = calculatorDomain.reauthOperationId,
                        amountField = calculatorDomain.amountField,
                        header = calculatorDomain.header,
                        helpTextCalculator = calculatorDomain.amountField?.helpText ?: "",
                        presets = calculatorDomain.presets,
                        primaryButton = calculatorDomain.primaryButton,
                        track = calculatorDomain.track?.let { trackAttrsMapper.toTrackAttrs(it) },
                    )
            }
        }
    }

    private companion object {
        const val ERROR_UX = "Deeplink and components are null"

        /**
         * Compared with the domain status by exact, case-sensitive equality.
         */
        const val SUCCESS_STATUS = "success"
    }
}
