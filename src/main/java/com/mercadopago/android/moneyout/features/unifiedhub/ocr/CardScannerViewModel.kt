/*
 * Holds the scanner configuration and turns scan events into ScanOutcome values, which the
 * activity's observer renders as badges. onScanning moves from idle to analyzing only when the
 * current status is idle, and onReady shows the ready state. onAttemptFail counts failures against
 * the configured limit, while onTimeOut shows the timeout state and clears that count. Every
 * update goes through postValue, so callers on the analysis executor can use these methods and the
 * values arrive on the main thread.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.domain.models.CardScannerConfigurationModel

class CardScannerViewModel : ViewModel() {

    /**
     * Starts as an empty idle TextPair, so onScanning can switch to analyzing even before the
     * status posted by onIdle has been applied.
     */
    private val _status = MutableLiveData<ScanOutcome>(ScanOutcome.TextPair())
    val status: LiveData<ScanOutcome>
        get() = _status

    var configurationModel: CardScannerConfigurationModel? = null

    /**
     * Counts failed attempts since creation or since the last timeout.
     */
    var amountAttempts: Int = 0

    fun initConfigurationModel(configurationModel: CardScannerConfigurationModel?) {
        this.configurationModel = configurationModel
    }

    fun onIdle() {
        _status.postValue(
            ScanOutcome.TextPair(
                text = configurationModel?.instructionScanning,
                textContentDescription = configurationModel?.instructionAccessibilityScanning,
                image = configurationModel?.iconScanningValue
            )
        )
    }

    /**
     * value reflects only updates already applied, not pending posts. Any status other than idle,
     * such as ready or a failure, turns this call into a no-op.
     */
    fun onScanning() {
        val status = _status.value as? ScanOutcome.TextPair
        if (status is ScanOutcome.TextPair) {
            _status.postValue(
                ScanOutcome.TextSingle(
                    text = configurationModel?.instructionAnalyzing,
                    textContentDescription = configurationModel?.instructionAccessibilityAnalyzing
                )
            )
        }
    }

    fun onReady() {
        _status.postValue(
            ScanOutcome.TextSextet(
                textInitial = configurationModel?.instructionScanning,
                textRetry = configurationModel?.instructionAlmost,
                textContentDescriptionRetry = configurationModel?.instructionAccessibilityAlmost,
                textReady = configurationModel?.instructionReady,
                textContentDescriptionReady = configurationModel?.instructionAccessibilityReady,
                iconValue = configurationModel?.iconReadyValue
            )
        )
    }

    /**
     * With attempts set to 3, the third failure shows the limit message. The fourth failure makes
     * the count 4, which no longer equals 3, so the no-card message returns. A null limit always
     * gives the no-card message.
     */
    fun onAttemptFail() {
        amountAttempts++
        val attemptsLimit = configurationModel?.attempts
        if (attemptsLimit != null && amountAttempts == attemptsLimit) {
            _status.postValue(
                ScanOutcome.TextTriple(
                    textNoCardFound = configurationModel?.instructionAttemptsLimit,
                    textContentDescriptionNoCardFound = configurationModel?.instructionAccessibilityAttemptsLimit,
                    iconNoCardFound = configurationModel?.iconAttemptsLimitValue
                )
            )
        } else {
            _status.postValue(
                ScanOutcome.TextTriple(
                    textNoCardFound = configurationModel?.instructionNoCardFound,
                    textContentDescriptionNoCardFound = configurationModel?.instructionAccessibilityNoCardFound,
                    iconNoCardFound = configurationModel?.iconNoCardFoundValue
                )
            )
        }
    }

    /**
     * Clearing the counter lets the configured limit count again from zero after a timeout. The
     * timeout icon value is passed in the buttonLabel field.
     */
    fun onTimeOut() {
        amountAttempts = 0
        _status.postValue(
            ScanOutcome.LabeledTextTriple(
                label = configurationModel?.instructionTimeoutExceeded,
                labelContentDescription = configurationModel?.instructionAccessibilityTimeoutExceeded,
                buttonLabel = configurationModel?.iconTimeoutExceededValue
            )
        )
    }
}
