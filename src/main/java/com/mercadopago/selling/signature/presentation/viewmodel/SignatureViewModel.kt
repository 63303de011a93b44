/*
 * Drives the signature capture screen. It reads the signature input from the plugin step when
 * built, and exposes a UI state (continue flag, pad background, input) plus a stream of one-shot
 * actions. View events go through dispatch. Pad changes update the UI state; touches and submits
 * are tracked. A submitted signature is written into the repository's selling data before moving
 * to the next step.
 */
package com.mercadopago.selling.signature.presentation.viewmodel

import androidx.annotation.DrawableRes
import androidx.lifecycle.viewModelScope
import com.mercadopago.selling.payment.actions.plugin.requirePluginData
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.SignatureData
import com.mercadopago.selling.data.domain.model.signature.SignatureInput
import com.mercadopago.selling.data.plugin.signature.SignatureStepImpl
import com.mercadopago.selling.pluginframework.presentation.NavigablePluginViewModel
import com.mercadopago.selling.ptm.domain.model.event.screen.PtmScreenEvent
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenTracker
import com.mercadopago.selling.signature.R
import com.mercadopago.selling.signature.domain.model.SignState
import com.mercadopago.selling.signature.domain.model.SignStateChange
import com.mercadopago.selling.signature.domain.model.SignStateIdle
import com.mercadopago.selling.signature.domain.model.SignatureModel
import com.mercadopago.selling.signature.domain.model.event.SignatureTrackEvent
import com.mercadopago.selling.signature.domain.usecase.GetSignatureInputUseCase
import com.mercadopago.selling.signature.domain.usecase.SaveSignatureUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class SignatureViewModel(
    getSignatureInputUseCase: GetSignatureInputUseCase,
    private val analyticService: Analytics2,
    private val saveSignatureUseCase: SaveSignatureUseCase,
    private val executePtmScreenTracking: CashScreenTracker
): NavigablePluginViewModel() {

    /**
     * Casts the repository to SignatureStepImpl and unwraps featureData, so building the view
     * model throws if the cast fails or getOrThrow throws.
     */
    private val signatureInput: SignatureInput =
        (getSignatureInputUseCase.signaturePluginRepository as SignatureStepImpl).featureData.getOrThrow()

    @DrawableRes
    private val clearedBackground = R.drawable.isp_sf_signature_sign_view_background

    /**
     * The screen starts with continue disabled and the cleared pad background.
     */
    private val _uiState = MutableStateFlow(
        SignatureUiState(
        false,
        clearedBackground,
        signatureInput
        )
    )

    val uiState: StateFlow<SignatureUiState> = _uiState

    /**
     * Built with default parameters, so there is no replay: an action emitted while nothing
     * collects is lost, and emit suspends until current collectors take it.
     */
    private val _uiAction = MutableSharedFlow<SignatureUiAction>()
    val uiAction: SharedFlow<SignatureUiAction> = _uiAction

    init {
        // Runs once per view model instance, so the view event is tracked once however often the
        // view is recreated.
        analyticService.track(
            SignatureTrackEvent.SignatureViewScreenTrack(
                flow = FLOW,
                POIModel = signatureInput.POIModel
            )
        )
    }
    private fun signStateChange(event: SignStateChange) {
        // Refresh state
        viewModelScope.launch {
            // Read, copy and compareAndSet repeat until no other update lands between the read and
            // the write, so a concurrent change to the state is not overwritten.
            do {
                val oldValue = _uiState.value

                val newValue = oldValue.copy(
                    continueEnabled = event.isEnabled,
                    signatureViewBackground = when(event.isEnabled) {
                        true -> R.drawable.isp_sf_signature_signature_view_background_white
                        false -> {
                            _uiAction.emit(SignatureUiAction.CLEAR)
                            clearedBackground
                        }
                    }
                )
            } while(!_uiState.compareAndSet(oldValue, newValue))
        }
    }

    /**
     * Takes every event from the view. SignStateChange updates the UI state, SignStateIdle is only
     * tracked, and SignatureModel is tracked, stored and then advances the flow.
     */
    fun dispatch(event: SignState) {
        when(event) {
            is SignStateChange -> {
                signStateChange(event)
            }
            is SignStateIdle ->
                analyticService.track(
                    SignatureTrackEvent.SignatureOnTouchTrack(
                        flow = FLOW,
                        POIModel = signatureInput.POIModel
                    )
                )
            is SignatureModel -> {
                // The click is tracked before the signature is stored, so it is recorded even if a
                // later step throws.
                analyticService.track(
                    SignatureTrackEvent.SignatureOnClickTrack(
                        flow = FLOW,
                        POIModel = signatureInput.POIModel
                    )
                )
                val signature = event.signature
                val signatureStep = saveSignatureUseCase.signaturePluginRepository as SignatureStepImpl
                val dataRepository = signatureStep.dataRepository as DefaultDataRepository
                val sellingData = dataRepository.sellingData
                requirePluginData(signatureStep, sellingData, "sellingData")
                // Store the signature in the current selling data
                val signatureData = sellingData.signatureData
                // Keeps any existing signatureData and replaces only its signature. When none
                // exists yet, a new SignatureData is made with a null second field.
                dataRepository.sellingData = sellingData.copy(
                    signatureData = signatureData?.copy(signature = signature) ?: SignatureData(signature, null)
                )
                // onNext runs only after sellingData has been replaced, so the next step reads
                // data that already holds the signature.
                viewModelScope.launch {
                    this@SignatureViewModel.onNext()
                }
            }
        }
    }

    fun onScreenCreated() {
        viewModelScope.launch {
            // The screen event is reported with a duration of zero.
            executePtmScreenTracking.trackScreenEvent(NONE_DURATION, PtmScreenEvent.SignatureScreen)
        }
    }

    companion object {
        /**
         * Flow label attached to each tracking event sent from this screen.
         */
        private const val FLOW = "card"
        private const val NONE_DURATION = 0L
    }
}
