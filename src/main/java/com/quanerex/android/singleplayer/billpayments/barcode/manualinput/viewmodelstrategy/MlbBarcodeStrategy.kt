/*
 * Validates and masks typed or pasted payment barcode digits, choosing between two layouts by
 * content. isValidBarcode sets moduleType: input containing "8" selects type 0 (48 characters,
 * dashed mask, StrategyDigitalLineService), otherwise type 1 (47 characters, dotted mask,
 * Module10Strategy), and it posts a new mask whenever the type changes. observeState, cleanText
 * and pasteFromClipboard call isValidBarcode before hasValidLength, so the length check reads the
 * type just derived. loadInput must run first, because it hands over the LiveData that mask and
 * count updates go to.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.manualinput.viewmodelstrategy

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.text.InputType
import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.internal.mlkit_vision_common.q
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.singleplayer.billpayments.barcode.manualinput.dto.EditTextMask
import com.quanerex.android.singleplayer.billpayments.barcode.manualinput.dto.TextHint
import com.quanerex.android.singleplayer.billpayments.barcode.manualinput.viewmodelstrategy.strategy.Module10Strategy
import com.quanerex.android.singleplayer.billpayments.barcode.manualinput.viewmodelstrategy.strategy.StrategyDigitalLineService
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.Input
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

class MlbBarcodeStrategy : InputStrategy {

    /**
     * Starts at a value that is neither 0 nor 1, so the first non-empty input always counts as a
     * type change and posts its mask.
     */
    private var moduleType = DEFAULT_MODULE_TYPE
    private var textCount = MutableLiveData<Any>()
    private var maskLiveData = MutableLiveData<Any>()
    private var input: Input? = null

    override fun observeState(textInput: String, continueEnable: MutableLiveData<Any>, textHint: MutableLiveData<Any>) {
        // Clears any earlier error before validating.
        textHint.value = TextHint(EMPTY_STR, AndesTextfieldState.IDLE)
        if (textInput.isEmpty()) {
            // Resetting the type makes the next entry post its mask again.
            textCount.value = 0
            moduleType = DEFAULT_MODULE_TYPE
            return
        }
        if (!isValidBarcode(textInput)) {
            // If the Input has no errorMessage, the hint is set to null.
            textHint.value = input?.errorMessage?.let { TextHint(it, AndesTextfieldState.ERROR) }
            continueEnable.value = false
        } else {
            continueEnable.value = hasValidLength(textInput)
        }
    }

    override fun loadInput(textCount: MutableLiveData<Any>, maskEditText: MutableLiveData<Any>, initEditText: MutableLiveData<Any>, inputData: Input?, tracker: Tracker) {
        // Replaces the placeholder LiveData so later mask and count posts reach the caller's
        // observers.
        this.textCount = textCount
        maskLiveData = maskEditText
        input = inputData
        maskEditText.postValue(EditTextMask(allowedCharacters = NUMBER_WITH_DASH, inputType = INPUT_TYPE))
    }

    /**
     * Strips dots, dashes and spaces entered alongside the digits before calling q.a.
     */
    override fun formatText(barcode: String): String =
        q.a(
            barcode
                .replace(".", EMPTY_STR)
                .replace("-", EMPTY_STR)
                .replace(" ", EMPTY_STR)
        )

    override fun cleanText(text: String): String {
        return if (isValidBarcode(text) && hasValidLength(text)) {
            // Only text that passed both checks is masked, and moduleType here is the one
            // isValidBarcode just set.
            val isModule10 = moduleType == 0
            val mask = if (isModule10) MASK_BARCODE else MASK_DIGITABLE_LINE
            val allowCharacters = if (isModule10) NUMBER_WITH_DASH else NUMBER_WITH_DOT
            val editTextMask = EditTextMask(mask = mask, allowedCharacters = allowCharacters, inputType = INPUT_TYPE).mask

            val cleanText = if (editTextMask.isNotBlank()) {
                val formatText = SpannableStringBuilder(EMPTY_STR)

                // After each character, if the next mask position holds a literal, that literal is
                // appended. With MASK_BARCODE, after 11 characters the length is 11 and mask[11]
                // is '-', giving "12345678901-". At most one literal is added per character.
                for (i in 0 until text.length) {
                    formatText.append(text[i])
                    if (formatText.length < editTextMask.length && editTextMask[formatText.length] != CHAR_MASK) {
                        formatText.append(editTextMask[formatText.length])
                    }
                }

                formatText.toString()
            } else {
                text
            }

            cleanText
        } else {
            text
        }
    }

    override fun pasteFromClipboard(clipboardManager: ClipboardManager, textByClipboard: MutableLiveData<Any>) {
        // Reads only the first item of a plain-text clip; anything else yields an empty string.
        val textFormatted = if (clipboardManager.hasPrimaryClip()) {
            val description = clipboardManager.primaryClipDescription
            val primaryClip = clipboardManager.primaryClip
            val hasClipboardAvailable = (description?.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) ?: false) &&
                (primaryClip != null && primaryClip.itemCount > 0)
            if (hasClipboardAvailable) {
                val item = primaryClip?.getItemAt(0)
                if (!item?.text.isNullOrEmpty()) {
                    formatText(item?.text.toString())
                } else {
                    EMPTY_STR
                }
            } else {
                EMPTY_STR
            }
        } else {
            EMPTY_STR
        }

        if (isValidBarcode(textFormatted) && hasValidLength(textFormatted)) {
            textByClipboard.postValue(textFormatted)

            // Once a complete barcode is posted, the clipboard is overwritten with an empty
            // plain-text clip.
            val clip = ClipData.newPlainText(EMPTY_STR, EMPTY_STR)
            clipboardManager.setPrimaryClip(clip)
        }
    }

    fun hasValidLength(text: String): Boolean {
        // Length is measured on formatText's result, not on the raw text.
        return if (moduleType == MODULE_11_TYPE) {
            formatText(text).length == MODULE_11_LENGTH
        } else {
            formatText(text).length == MODULE_10_LENGTH
        }
    }

    // Updates the module type and its mask from the input, then validates the check digits
    fun isValidBarcode(text: String): Boolean {
        val textFormatted = formatText(text)
        // Empty or non-numeric text returns true without touching moduleType.
        return if (textFormatted != EMPTY_STR && org.apache.commons.lang3.StringUtils.isNumeric(textFormatted)) {

            val module = if (textFormatted.contains(INVALID_CHARACTER)) 0 else 1
            if (module != moduleType) {
                moduleType = module
                val isModule10 = module == 0
                val mask = if (isModule10) MASK_BARCODE else MASK_DIGITABLE_LINE
                val allowCharacters = if (isModule10) NUMBER_WITH_DASH else NUMBER_WITH_DOT
                maskLiveData.postValue(EditTextMask(mask = mask, allowedCharacters = allowCharacters, inputType = INPUT_TYPE))
            }

            val strategy = if (moduleType == MODULE_11_TYPE) {
                Module10Strategy()
            } else {
                StrategyDigitalLineService()
            }
            // validate's result is asserted non-null.
            strategy.validate(textFormatted)!!
        } else {
            true
        }
    }

    companion object {
        private const val EMPTY_STR = ""
        private const val CHAR_MASK = '#'
        private const val MODULE_11_TYPE = 1
        private const val MODULE_10_LENGTH = 48
        private const val MODULE_11_LENGTH = 47
        private const val INVALID_CHARACTER = "8"
        private const val MASK_BARCODE = "###########-# ###########-# ###########-# ###########-#"
        private const val MASK_DIGITABLE_LINE = "#####.##### #####.###### #####.###### # ##############"
        /**
         * Digits, the mask's separator and a space; the dotted set below matches the other mask.
         */
        private const val NUMBER_WITH_DASH = "0123456789- "
        private const val NUMBER_WITH_DOT = "0123456789. "
        private const val INPUT_TYPE = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        private const val DEFAULT_MODULE_TYPE = 100
    }
}
