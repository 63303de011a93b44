/*
 * Drives the calculator screen by turning UI events into use-case calls and publishing the results
 * as a StateFlow of screen states plus a SharedFlow of one-shot effects. A load fetches the
 * calculator configuration, shows it or an error, and caches the amount validations and help text
 * that later amount checks reuse, so a successful load must come before ChangeAmountUiEvent can
 * validate against them. SendAmountUiEvent saves and tracks the amount, then either stores its
 * deeplink and finishes, when a screen lock is enabled, or navigates straight away.
 * navigateToDeeplink reads the stored deeplink, which only that screen-lock branch writes.
 */
package com.quanerex.android.cashout.presentation.calculator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.andesui.amountfield.state.AndesAmountFieldState
import com.quanerex.android.cashout.domain.models.calculator.ValidatableInput
import com.quanerex.android.cashout.domain.usecases.calculator.GetCalculatorUseCase
import com.quanerex.android.cashout.domain.usecases.calculator.ModifierTrackUseCase
import com.quanerex.android.cashout.domain.usecases.calculator.SaveAmountUseCase
import com.quanerex.android.cashout.domain.usecases.calculator.ScreenLockUseCase
import com.quanerex.android.cashout.domain.usecases.calculator.ValidateAmountUseCase
import com.quanerex.android.cashout.domain.usecases.calculator.ValidateInitialFlowFromInstoreScannerUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale

internal class CalculatorCrossViewModel(
    internal val pathErrorTrack: String,
    private val getCalculatorUseCase: GetCalculatorUseCase,
    private val validateAmountUseCase: ValidateAmountUseCase,
    private val validateInitialFlowFromInstoreScannerUseCase: ValidateInitialFlowFromInstoreScannerUseCase,
    private val saveAmountUseCase: SaveAmountUseCase,
    private val securityEnrolmentValidateUseCase: ScreenLockUseCase,
    private val modifierTrackUseCase: ModifierTrackUseCase
) : ViewModel() {

    /**
     * Loading is both the starting state and the state ContinueUiEvent resets to before reloading.
     */
    private val initialUiState = CalculatorUiState.LoadingUiState
    private val uiState = MutableStateFlow<CalculatorUiState>(initialUiState)
    /**
     * With no replay and no buffer, effects emitted while no collector is subscribed are lost.
     */
    private val uiEffect = MutableSharedFlow<CalculatorUiEffect>()
    /**
     * These three hold values for later events: validations and help text come from the last
     * successful load, and the deeplink is set only by SendAmountUiEvent when a screen lock is on.
     */
    private val validationState = MutableLiveData<List<ValidatableInput>?>()
    private val helpTextCalculator = MutableLiveData<String>()
    private val deeplinkGoToContinue = MutableLiveData<String>()

    private fun getCalculatorData() {
        viewModelScope.launch {
            runCatching {
                getCalculatorUseCase.getCalculator()
            }.onSuccess { result ->
                result?.run {
                    // The check is exact equality against lowercase literals, so a status of
                    // "success" shows the calculator, while "Success" falls through to the generic
                    // error branch.
                    if (status == "SUCCESS".lowercase(Locale.ROOT)) {
                        // Null validations are stored as they are and passed unchanged to
                        // validateAmount.
                        validationState.value =  amountField?.validations
                        helpTextCalculator.value = amountField?.helpText ?: ""

                        uiState.value = CalculatorUiState.ShowCalculatorUiState(
                            title = title.orEmpty(),
                            amountField = amountField,
                            helpText = amountField?.helpText.orEmpty(),
                            presets = presets,
                            primaryButton = primaryButton,
                            track = track
                        )
                    } else if (status == "ERROR".lowercase(Locale.ROOT)) {
                        // A non-null deeplink in an error response becomes a custom error screen,
                        // and a null one gives the generic error.
                        deeplink?.let { link ->
                            uiState.update { CalculatorUiState.ShowCustomErrorUiState(link) }
                        } ?: run {
                            // No deeplink to show: fall back to the generic error
                            uiState.update { CalculatorUiState.ShowGenericErrorUiState(track = pathErrorTrack) }
                        }
                    } else {
                        uiState.update { CalculatorUiState.ShowGenericErrorUiState(track = pathErrorTrack) }
                    }
                    Unit
                } ?: run {
                    // A null result from the use case is treated like any other unusable response.
                    uiState.update { CalculatorUiState.ShowGenericErrorUiState(track = pathErrorTrack) }
                }
            }.onFailure {
                // Any failure thrown while fetching ends in the generic error state tagged with
                // pathErrorTrack.
                uiState.update { CalculatorUiState.ShowGenericErrorUiState(track = pathErrorTrack) }
            }
        }
    }

    private fun navigateToDeeplink() {
        viewModelScope.launch {
            // When the flow began from the in-store scanner, the screen is dismissed rather than
            // sent to a deeplink.
            if (validateInitialFlowFromInstoreScannerUseCase.validateInitialFlow()) {
                uiEffect.emit(CalculatorUiEffect.DismissUiEffect)
            } else {
                // An unset deeplink is sent as an empty string.
                uiEffect.emit(CalculatorUiEffect.NavigateToDeepLinkUiEffect(deeplinkGoToContinue.value.orEmpty()))
            }
        }
    }

    fun uiEffect(): SharedFlow<CalculatorUiEffect> = uiEffect.asSharedFlow()
    fun uiStates(): StateFlow<CalculatorUiState> = uiState.asStateFlow()

    fun processUiEvent(uiEvent: CalculatorUiEvent) {
        when (uiEvent) {
            is CalculatorUiEvent.ContinueUiEvent -> {
                uiState.update { initialUiState }
                // Resetting first means the UI shows loading until the new result replaces it.
                getCalculatorData()
            }
            is CalculatorUiEvent.ClearAmountUiEvent -> getCalculatorData()
            is CalculatorUiEvent.SelectPresetUiEvent -> {
                uiState.value = CalculatorUiState.ValidatingUiState(
                    calculatedAmount = uiEvent.amount
                )
            }
            is CalculatorUiEvent.ChangeAmountUiEvent -> {
                viewModelScope.launch {
                    runCatching {
                        // A failure thrown here leaves the state unchanged, because there is no
                        // failure handler.
                        validateAmountUseCase.validateAmount(
                            helpTextCalculator.value.orEmpty(),
                            uiEvent.amount.toDouble(),
                            validationState.value
                        )
                    }.onSuccess { validation ->
                        val state = if (!validation.isValidAmount && (uiEvent.amount.toDouble() != 0.0)) {
                            // A zero amount never gets this state even when invalid: for example,
                            // an invalid 5 gives this branch, while an invalid 0 gives the one
                            // below.
                            AndesAmountFieldState.b.b
                        } else {
                            AndesAmountFieldState.c.b
                        }

                        uiState.value = CalculatorUiState.ValidatedUiState(
                            message = validation.message,
                            isAmountValid = validation.isValidAmount,
                            amountFieldState = state,
                            track = validation.track
                        )
                    }
                }
            }
            is CalculatorUiEvent.ConfirmUiEvent -> { navigateToDeeplink() }
            is CalculatorUiEvent.SendAmountUiEvent -> {
                // This runs in its own coroutine, so saving and tracking may still be in progress
                // while the screen lock check below runs synchronously.
                viewModelScope.launch {
                    saveAmountUseCase.saveAmount(uiEvent.amount.toFloat())
                    val updateTrack = modifierTrackUseCase.modifyTrack(uiEvent.track)
                    uiEffect.emit(CalculatorUiEffect.SendToTrackUiEffect(updateTrack))
                }
                // With a screen lock, the deeplink is stored for a later navigateToDeeplink call
                // and the screen finishes; otherwise navigation happens now using whatever
                // deeplink was stored earlier.
                if (securityEnrolmentValidateUseCase.screenLockManager.isScreenLockEnabled()) {
                    deeplinkGoToContinue.value = uiEvent.deeplink
                    viewModelScope.launch {
                        uiEffect.emit(CalculatorUiEffect.FinishUiEffect)
                    }
                } else {
                    navigateToDeeplink()
                }
            }
        }
    }
}
