/*
 * Holds the CVV screen's state as LiveData. fieldUiState carries the load, filled, result and
 * abort states, fieldUiAction carries the input length, and buttonProgressMutable carries the
 * button model. loadScreen should run before tokenizeInput because it stores the card id that
 * tokenization sends; without it the id is empty. tokenizeInput calls the engine on the IO
 * dispatcher and posts its success or failure as a Result. The track methods forward to the
 * tracker, and a null engine or tracker makes the matching calls do nothing.
 */
package com.quanerex.android.smarttokenization.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.smarttokenization.core.SmartTokenizationEngine
import com.quanerex.android.smarttokenization.core.appmonitoring.AppMonitoringEvents
import com.quanerex.android.smarttokenization.core.model.SavedCardCvvInfo
import com.quanerex.android.smarttokenization.core.model.internal.ErrorType
import com.quanerex.android.smarttokenization.core.model.securitycode.ButtonProgress
import com.quanerex.android.smarttokenization.core.model.securitycode.PaymentResult
import com.quanerex.android.smarttokenization.core.model.securitycode.SecurityCodeConfig
import com.quanerex.android.smarttokenization.core.track.SmartTokenizationTracker
import com.quanerex.android.smarttokenization.presentation.viewmodel.UiAction.UpdateInputValue
import com.quanerex.android.smarttokenization.presentation.viewmodel.UiState.Abort
import com.quanerex.android.smarttokenization.presentation.viewmodel.UiState.FilledInput
import com.quanerex.android.smarttokenization.presentation.viewmodel.UiState.LoadScreen
import com.quanerex.android.smarttokenization.presentation.viewmodel.UiState.TokenizationResult
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SecurityCodeViewModel(
    private val smartTokenizationEngine: SmartTokenizationEngine?,
    private val tracker: SmartTokenizationTracker?,
): ViewModel() {

    val fieldUiState: MutableLiveData<UiState> = MutableLiveData()
    val fieldUiAction: MutableLiveData<UiAction> = MutableLiveData()
    val buttonProgressMutable: MutableLiveData<ButtonProgress> = MutableLiveData()
    /**
     * Set by loadScreen and read only when building the tokenization request.
     */
    private val cardIdMutable: MutableLiveData<String> = MutableLiveData()

    fun tokenizeInput(inputValue: String) {
        tracker?.trackEvent("/cvv_screen/confirm", emptyMap(), TrackType.EVENT, AppMonitoringEvents.CvvScreenConfirm, null)
        // With no engine, nothing is launched and no TokenizationResult is ever posted.
        smartTokenizationEngine?.apply {
            // Because this runs on a background thread, results are delivered with postValue.
            CoroutineScope(Dispatchers.IO).launch {
                // Any exception thrown by tokenize becomes a failed Result, so the screen receives
                // one state for both success and failure.
                val resultCardToken = runCatching {
                    tokenize(
                        SavedCardCvvInfo(
                            id = cardIdMutable.value ?: "",
                            cvv = inputValue,
                        )
                    )
                }
                fieldUiState.postValue(TokenizationResult(resultCardToken))

                // The loading event is tracked only after the result has been posted.
                tracker?.trackEvent("/cvv_screen/loading", emptyMap(), TrackType.EVENT, AppMonitoringEvents.CvvScreenLoading, null)
            }
        }
    }

    fun updateInputLength(length: Int) {
        fieldUiAction.value = UpdateInputValue(length)
    }

    /**
     * For example, issuer "Bank" with digits "1234" gives "Bank", four bullet characters, then
     * "1234". A null or empty issuer returns the subtitle unchanged.
     */
    fun updateSubtitle(issuerName: String?, lastFourDigits: String, subtitle: String): String {
        return if (issuerName.isNullOrEmpty()) {
            subtitle
        } else {
            "$issuerName \u2022\u2022\u2022\u2022 $lastFourDigits"
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun isFieldFilled(isFilled: Boolean) {
        fieldUiState.value = FilledInput(isFilled)
    }

    fun loadScreen(securityCodeConfig: SecurityCodeConfig) {
        fieldUiState.value = LoadScreen(securityCodeConfig)
        cardIdMutable.value = securityCodeConfig.cardId
    }

    fun trackCvvScreen(flowType: String?) {
        tracker?.trackCvvScreen(flowType)
    }

    fun trackSnackBar(message: String, errorType: ErrorType) {
        // The error type name is lowercased with Locale.ROOT, so the tracked value doesn't depend
        // on the device language.
        tracker?.trackEvent("/cvv_screen/snackbar", mapOf("message" to message, "type_error" to errorType.name.lowercase(Locale.ROOT)), TrackType.EVENT, AppMonitoringEvents.CvvScreenSnackbar, null)
    }

    fun trackExploding(paymentResult: PaymentResult) {
        tracker?.trackEvent(
            path = "/cvv_screen/exploding",
            eventData = mapOf("result" to paymentResult.name.lowercase(Locale.ROOT)),
            type = TrackType.EVENT,
            eventKey = AppMonitoringEvents.CvvScreenExploding,
            priority = null,
        )
    }

    fun trackAbort() {
        tracker?.trackAbort()
    }

    fun abortScreen() {
        // Uses postValue, so it can be called from any thread.
        fieldUiState.postValue(Abort)
    }

    fun updateButtonProgress(buttonProgress: ButtonProgress) {
        buttonProgressMutable.value = buttonProgress
    }
}
