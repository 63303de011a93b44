/*
 * Checks typed barcode text against an Input's length limits and enables continuing once they are
 * met. loadInput must run first: it stores the Input that observeState reads, posts it to the edit
 * text, and sets the character count when an exact length is required.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.manualinput.viewmodelstrategy

import android.content.ClipboardManager
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.internal.mlkit_vision_common.q
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.Input
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

class GenericBarcodeStrategy : InputStrategy {

    private var input: Input? = null

    override fun observeState(textInput: String, continueEnable: MutableLiveData<Any>, textHint: MutableLiveData<Any>) {
        // Until loadInput supplies both limits, continueEnable keeps its previous value.
        if (input?.maxLength == null || input?.minLength == null) return
        val minLength = input?.minLength
        val maxLength = input?.maxLength
        // Drops leading and trailing spaces and control characters.
        val trimmedInput = textInput.trim { it <= ' ' }
        // Without a minimum length the input must match the maximum length exactly
        val hasValidLength = trimmedInput
            .isNotEmpty() &&
            (
                (minLength == 0 && maxLength == 0) ||
                    if (minLength != 0) {
                        // Examples: limits 0/0 accept any non-empty text; min 5 accepts 5 or more
                        // characters with max unchecked; min 0 and max 10 accept exactly 10.
                        // minLength is non-null here because of the early return.
                        trimmedInput.length >= minLength!!
                    } else {
                        trimmedInput.length == maxLength
                    }
                )

        continueEnable.value = hasValidLength
    }

    override fun loadInput(textCount: MutableLiveData<Any>, maskEditText: MutableLiveData<Any>, initEditText: MutableLiveData<Any>, inputData: Input?, tracker: Tracker) {
        input = inputData
        if (inputData != null) {
            initEditText.postValue(inputData)
        }
        input?.let { it ->
            if (it.maxLength != 0 && it.minLength == 0) {
                // The count is shown only in the exact-length case, where maxLength is the
                // required length.
                textCount.value = it.maxLength
            }
        }
    }

    override fun formatText(barcode: String): String = q.a(barcode)

    override fun cleanText(text: String): String = text

    override fun pasteFromClipboard(clipboardManager: ClipboardManager, textByClipboard: MutableLiveData<Any>) {}
}
