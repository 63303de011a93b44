/*
 * Drives manual entry of a boleto digit line: it detects the barcode type from the first digit,
 * swaps the input mask, validates with a type-specific strategy, checks the digit count and picks
 * hints. barcodeType is shared state. isValidBarcode is the only place that changes it, and
 * updateHint, isLengthValid and updateMask read it, so they reflect the type seen in the last
 * non-empty validation. UI actions are tracked and then flagged through Boolean LiveData fields.
 * Submitting stores the network request as pendingAction so that retryPendingAction can repeat it
 * unchanged.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.mlb.manualinput

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.MutableLiveData
import android.content.ClipData
import android.content.ClipDescription.MIMETYPE_TEXT_PLAIN
import android.content.ClipboardManager
import android.text.SpannableStringBuilder
import com.quanerex.android.singleplayer.billpayments.R2
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.ScreenEvent
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingEvent
import com.quanerex.android.singleplayer.billpayments.tracking.ViewTimeMeasure
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel
import com.quanerex.android.singleplayer.billpayments.barcode.mlb.manualinput.dto.EditTextMask
import com.quanerex.android.singleplayer.billpayments.barcode.mlb.manualinput.dto.TextHint
import com.quanerex.android.singleplayer.billpayments.barcode.mlb.manualinput.strategy.StrategyProvider
import com.quanerex.android.singleplayer.billpayments.common.configuration.ServiceLocator
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowInitializer
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowListener
import com.quanerex.android.singleplayer.billpayments.utility.PaymentCallback
import com.quanerex.android.singleplayer.billpayments.utility.PostUtilityRequest

/**
 * Acts as the PaymentCallback handed to PostUtilityRequest in sendBarcode, so request errors come
 * back through onError.
 */
class BarcodeManualInputViewModel(private val clipboardManager: ClipboardManager,
    viewTimeMeasure: ViewTimeMeasure, private val tracker: Tracker) : AbstractBarcodeViewModel(viewTimeMeasure,tracker,"barcode_manual_input"), FlowListener,
    PaymentCallback {
    /**
     * Holds the last request built by sendBarcode, including its barcode, for retryPendingAction
     * to rerun.
     */
    private var pendingAction: (() -> Unit)? = null
    /**
     * Starts as NO_BARCODE until the first non-empty string goes through isValidBarcode.
     */
    private var barcodeType = NO_BARCODE

    val mask = MutableLiveData<EditTextMask>()
    val formattedBarcode = MutableLiveData<String>()
    val hint = MutableLiveData<TextHint>()
    val digitalLineValid = MutableLiveData<Boolean>()
    val scannerOpened = MutableLiveData<Boolean>()
    val barcodeSubmitted = MutableLiveData<Boolean>()
    val infoHourShown = MutableLiveData<Boolean>()

    class Factory(private val clipboardManager: ClipboardManager,
        private val viewTimeMeasure: ViewTimeMeasure, private val tracker: Tracker) : com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory<BarcodeManualInputViewModel> {
        // Returns the view model with an unchecked cast, whatever modelClass is requested.
        override fun <T : ViewModel> create(modelClass: Class<T>) = BarcodeManualInputViewModel(clipboardManager,viewTimeMeasure, tracker) as T
        override fun getViewModelClass(): Class<BarcodeManualInputViewModel> = BarcodeManualInputViewModel::class.java

    }

    companion object {
        private val TAG = BarcodeManualInputViewModel::class.java.simpleName

        /**
         * Only needs to differ from PIX_BOLETO and TRADITIONAL_BOLETO. Code that has no type yet
         * falls to the else branches.
         */
        private const val NO_BARCODE = 100
        private const val PIX_BOLETO = 0
        private const val TRADITIONAL_BOLETO = 1
        private const val DIGITS_PIX_EXCLUSIVE_PAYMENT = 48
        private const val DIGITS_TRADITIONAL_BOLETO = 47
        private const val DEFAULT_DIGITS_FOR_NEW_BOLETO = 100
    }

    init {
        hint.b(TextHint(R2.color.ui_meli_dark_grey, R2.string.billpayments_manual_input_hint,R2.drawable.billpayments_textfield_background_blue))
        initialize()
    }
    fun sendBarcode(barcode: String) {
        // The barcode is normalized inside the lambda, so a retry reuses the same cleaned value.
        pendingAction = {
            val initializer = FlowInitializer.fromBarcode(normalizeBarcode(barcode))
            PostUtilityRequest(ServiceLocator.getInstance().postUtilityService, initializer, arrayListOf(),
                this, ScreenEvent("barcode_manual_input")).execute()
            onPaymentCancelled()
        }
        pendingAction?.invoke()
    }

    fun updateHint(text: String) {
        // Example: the type is traditional and "12345.67890 12345.678901" normalizes to 21 digits,
        // so remaining is 47-21=26 and the default grey hint is chosen. At 44 digits, remaining is
        // 3 and the warning_three hint is used.
        val remaining = (when (barcodeType) {
            PIX_BOLETO -> DIGITS_PIX_EXCLUSIVE_PAYMENT
            TRADITIONAL_BOLETO -> DIGITS_TRADITIONAL_BOLETO
            else -> DEFAULT_DIGITS_FOR_NEW_BOLETO
        } - normalizeBarcode(text).length)

        when (remaining) {
            1 -> hint.b(
                TextHint(R2.color.ui_meli_black, R2.string.billpayments_manual_input_hint_warning_one,R2.drawable.billpayments_textfield_background_blue))
            2 -> hint.b(
                TextHint(R2.color.ui_meli_black, R2.string.billpayments_manual_input_hint_warning_two,R2.drawable.billpayments_textfield_background_blue))
            3 -> hint.b(TextHint(R2.color.ui_meli_black, R2.string.billpayments_manual_input_hint_warning_three,R2.drawable.billpayments_textfield_background_blue))
            else -> hint.b(TextHint(R2.color.ui_meli_dark_grey, R2.string.billpayments_manual_input_hint,R2.drawable.billpayments_textfield_background_blue))
        }
    }

    // Appends each character and fills in the mask's separators around it.
    private fun applyMask(s: String) = SpannableStringBuilder("").apply {
        // With no mask yet, only the characters themselves are appended.
        val mask = mask.a()?.mask
        s.forEach {
            append(it)
            // position is the builder length after appending, so it indexes the mask slot that the
            // next character would take.
            val position = length
            // Inside let, it is the mask string and shadows the typed character.
            mask?.let {
                if (it.isNotBlank() && position < it.length) {
                    // Example with "#####.#####": after the fifth digit, position is 5 and mask[5]
                    // is '.', so "12345" becomes "12345.".
                    if (it[position] != '#') {
                        append(it[position])
                    } else if (it[position - 1] != '#') {
                        insert(position - 1, it, position - 1, position)
                    }
                }
            }
        }
    }.toString()

    fun openScanner() {
        tracker.track(buildOpenScannerEvent())
        scannerOpened.b(true)

    }

    fun submitBarcode(barcode: String){
        tracker.track(buildContinueEvent(barcode))
        barcodeSubmitted.b(true)

    }

    fun showInfoHour(){
        tracker.track(buildInfoHourEvent())
        infoHourShown.b(true)

    }

    /**
     * An empty line passes isValidBarcode without an error hint but fails the length check, so it
     * is still reported as invalid.
     */
    fun validateDigitalLine(digitalLine: String) {
        if(!isValidBarcode(digitalLine)){
            showError(digitalLine)
            digitalLineValid.b(false)
        }
        else {
            digitalLineValid.b(isLengthValid(digitalLine))
        }
    }

    /**
     * The clipboard text is already normalized, so only digits remain for masking. The clipboard
     * is cleared only when the pasted value passes validation.
     */
    fun pasteFromClipboard(){
        val value = readClipboardText()
        if(isValidBarcode(value) && isLengthValid(value)) {
            formattedBarcode.b(applyMask(value))
            clearClipboard()
        }else formattedBarcode.b("")
    }

    private fun buildErrorEvent(barcode: String) = EventFactory.create("barcode_manual_input",
        mapOf("sessionId" to ServiceLocator.getInstance().sessionManager.sessionId,
            "barcode" to barcode))

    private fun buildContinueEvent(barcode: String): TrackingEvent {
        mapOf("sessionId" to ServiceLocator.getInstance().sessionManager.sessionId,
            "barcode" to barcode)
        return EventFactory.create("barcode_manual_input", "continue")
    }

    private fun buildOpenScannerEvent(): TrackingEvent {
        mapOf("sessionId" to ServiceLocator.getInstance().sessionManager.sessionId)
        return EventFactory.create("barcode_manual_input", "open_scanner")
    }

    private fun buildInfoHourEvent() = EventFactory.create("barcode_manual_input", "info_hour")

    /**
     * trim runs after spaces are removed, so it only strips other leading or trailing whitespace
     * such as tabs or newlines.
     */
    private fun normalizeBarcode(barcode: String) = barcode.replace(".", "").replace("-", "").replace(" ", "").trim()

    /**
     * Any type other than traditional, including NO_BARCODE, needs 48 digits.
     */
    private fun isLengthValid(barcode: String) = when (barcodeType) {
        TRADITIONAL_BOLETO -> normalizeBarcode(barcode).length == DIGITS_TRADITIONAL_BOLETO
        else -> normalizeBarcode(barcode).length == DIGITS_PIX_EXCLUSIVE_PAYMENT
    }


    private fun clearClipboard() {
        clipboardManager.primaryClip = ClipData.newPlainText("", "")
    }

    private fun readClipboardText(): String {
        var value = ""
        if (clipboardManager.hasPrimaryClip()) {
            val clipDescription = clipboardManager.primaryClipDescription
            val clip = clipboardManager.primaryClip
            if (clip != null && clipDescription != null &&
                clipDescription.hasMimeType(MIMETYPE_TEXT_PLAIN)) {
                // Only the first clip item is read.
                value = normalizeBarcode(clip.getItemAt(0).text.toString())
            }
        }
        return value
    }

    private fun updateMask() {
        // The digit count equals the mask length: four groups of "###########-#" plus three spaces
        // gives 55, and the dotted traditional mask gives 54.
        var digits = 55
        var numberMask = "###########-# ###########-# ###########-# ###########-#"
        // The string lists the characters the field accepts: digits plus that mask's separators.
        var regex = "0123456789- "
        if (barcodeType != PIX_BOLETO) {
            digits = 54
            numberMask = "#####.##### #####.###### #####.###### # ##############"
             regex = "0123456789. "
        }
        mask.b(EditTextMask(digits, numberMask, regex))
    }

    private fun isValidBarcode(s: String): Boolean {
        // Returning early leaves barcodeType and the mask unchanged for empty input.
        if (s.isEmpty()) return true
        val barcode = normalizeBarcode(s)
        val detectedType = detectBarcodeType(barcode)
        // The mask is rebuilt only when the detected type changes, not on every keystroke.
        if (detectedType != barcodeType) {
            barcodeType = detectedType
            updateMask()
        }
        val strategy = StrategyProvider.forType(barcodeType)
        // A null result from validate throws here.
        return strategy.validate(barcode)!!
    }

    /**
     * Example: "846700000017..." gives PIX_BOLETO, and "23790..." gives TRADITIONAL_BOLETO.
     */
    private fun detectBarcodeType(s: String) = if (s.startsWith("8")) PIX_BOLETO else TRADITIONAL_BOLETO

    private fun showError(data: String) {
        hint.b(TextHint(R2.color.ui_meli_red, R2.string.billpayments_manual_input_hint_error,R2.drawable.billpayments_textfield_background_red))
        buildErrorEvent(data)
    }

    /**
     * Does nothing until sendBarcode has run once.
     */
    fun retryPendingAction() {
        pendingAction?.invoke()
    }

    /**
     * The base class runs first, then handleError gets the same code, which may be null.
     */
    override fun onError(errorCode: Int?) {
        super.onError(errorCode)
        handleError(errorCode)
    }
}
