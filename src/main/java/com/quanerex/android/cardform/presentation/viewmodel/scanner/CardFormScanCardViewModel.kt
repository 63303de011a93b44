/*
 * Drives the card scanner screen. getScannerSettings loads settings whose state list later decides
 * what to show on failure or success. On success, the view model posts the SUCCESS state, waits
 * for that state's timer, maps the recognised fields to card data, tracks which fields were filled
 * and posts the data to scannerCardData. Load failures go to error instead.
 */
package com.quanerex.android.cardform.presentation.viewmodel.scanner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.cardform.base.BaseViewModel
import com.quanerex.android.cardform.base.CardFormLiveData
import com.quanerex.android.cardform.base.resolveResponse
import com.quanerex.android.cardform.data.model.response.scan.ScannerCardData
import com.quanerex.android.cardform.data.model.response.scan.ScannerSettings
import com.quanerex.android.cardform.data.model.response.scan.ScannerState
import com.quanerex.android.cardform.data.model.response.scan.State
import com.quanerex.android.cardform.domain.CardFormScannerSettingsUseCase
import com.quanerex.android.cardform.scanner.CardField
import com.quanerex.android.cardform.tracks.CardFormTracker
import com.quanerex.android.cardform.tracks.Tracker2
import com.quanerex.android.cardform.tracks.model.scancard.ScanCardAbortTrack
import com.quanerex.android.cardform.tracks.model.scancard.ScanCardErrorTrack
import com.quanerex.android.cardform.tracks.model.scancard.ScanCardManualEntryTrack
import com.quanerex.android.cardform.tracks.model.scancard.ScanCardScanningTrack
import com.quanerex.android.cardform.tracks.model.scancard.ScanCardSuccessTrack
import com.quanerex.android.scanner.base.ui.ScannerResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Every tracking method casts tracker to CardFormTracker, so any other Tracker2 implementation
 * throws ClassCastException there.
 */
class CardFormScanCardViewModel(private val scannerSettingsUseCase: CardFormScannerSettingsUseCase,
                                private val tracker: Tracker2) : BaseViewModel() {

    val scannerSettings = CardFormLiveData<ScannerSettings>()
    val error = CardFormLiveData<Throwable>()
    val scannerCardData = MutableLiveData<ScannerCardData>()
    val scannerState = CardFormLiveData<ScannerState?>()

    /**
     * Sends only whether each field was filled, never its value. Optional fields that are absent
     * give null rather than false.
     */
    private fun trackEventSuccess(scannerCardData: ScannerCardData) {
        (tracker as CardFormTracker).trackMelidata(
                ScanCardSuccessTrack(
                        scannerCardData.cardNumber.isNotEmpty(),
                        scannerCardData.name?.isNotEmpty(),
                        scannerCardData.expirationDate?.isNotEmpty(),
                        scannerCardData.securityCode?.isNotEmpty()
                )
        )
    }

    fun setScannerError() {
        // first throws NoSuchElementException if the loaded settings hold no FAILED state. If the
        // settings or their list are absent, null is posted.
        val state = scannerSettings.value?.scannerStates?.first {
            it.state == State.FAILED
        }
        scannerState.postValue(state)
    }

    fun setScannerResult(scannerResult: ScannerResult) {
        val state = scannerSettings.value?.scannerStates?.first {
            it.state == State.SUCCESS
        }
        scannerState.postValue(state)

        viewModelScope.launch {
            // A SUCCESS timer of 2500 waits 2500 ms. With no state found, it waits
            // DEFAULT_SUCCESS_DELAY, 1000 ms.
            delay(state?.timer ?: DEFAULT_SUCCESS_DELAY)

            val dataResult = scannerResult.dataResult
            // Either number pattern matches, and the first in scan order wins. With no match, the
            // number becomes an empty string, which the success track reports as not filled.
            val number = dataResult.firstOrNull {
                it.pattern == CardField.NUMBER_VERTICAL.id ||
                        it.pattern == CardField.NUMBER_HORIZONTAL.id
            }?.value ?: ""
            val name = dataResult.firstOrNull { it.pattern == CardField.NAME.id }?.value
            val cvv = dataResult.firstOrNull { it.pattern == CardField.CVV.id }?.value
            val expiration = dataResult.firstOrNull {
                it.pattern == CardField.EXPIRATION_DATE.id
            }?.value


            val data = ScannerCardData(number, name, cvv, expiration)
            trackEventSuccess(data)

            scannerCardData.postValue(data)
        }
    }

    fun trackAbort() = (tracker as CardFormTracker).trackEvent(ScanCardAbortTrack())

    fun trackAddManual() = (tracker as CardFormTracker).trackEvent(ScanCardManualEntryTrack())

    fun trackEventError(errorMessage: String) {
        (tracker as CardFormTracker).trackMelidata(ScanCardErrorTrack(errorMessage))
    }

    fun trackEventProgress() {
        (tracker as CardFormTracker).trackMelidata(ScanCardScanningTrack())
    }

    fun getScannerSettings() {
        viewModelScope.launch {
            // The error from resolveResponse is rethrown so runCatching routes it to error. This
            // load must finish before the scanner calls above, or they post null and use the
            // default delay.
            runCatching {
                scannerSettingsUseCase.repository.getScannerSettings().resolveResponse { throw it }
            }.onSuccess { response ->
                scannerSettings.value = response
            }.onFailure {
                error.value = it
            }
        }
    }

    companion object {
        private const val DEFAULT_SUCCESS_DELAY = 1000L
    }
}
