/*
 * Caps an Editable at the mask's length and types in the mask's fixed characters as the user
 * writes. beforeTextChanged records whether the edit removes text. afterTextChanged always runs
 * the callback, then formats only when not deleting. isFormatting blocks re-entry, because insert
 * fires the watcher again.
 */
package com.mercadopago.android.moneyout.commons.uicomponents

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

class MaskTextWatcher(
    internal val mask: String?,
    private val separator: Char?,
    private val validationCallback: () -> Unit,
) : TextWatcher {

    private var isFormatting: Boolean = false
    private var isDeleting: Boolean = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        isDeleting = after < count
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        mask?.let {
            val length = mask.length
            // The +1 adds the filter one character early. With a 5-character mask, it is set once
            // the text holds 4.
            val currentLength = (editable?.length ?: 0) + 1
            if (currentLength > length) {
                editable?.filters = arrayOf(InputFilter.LengthFilter(length))
            }
        }
        validationCallback()

        if (isFormatting || isDeleting) {
            return
        }

        isFormatting = true

        editable?.apply {
            mask?.let {
                // Inserts the mask characters (except the separator) missing at each position
                var index = 0
                while (index < length) {
                    val matchingMaskValue = index + 1
                    // Characters equal to the separator are never inserted. With mask "##/##",
                    // separator '#' and text "123", '/' goes in at index 2, giving "12/3".
                    if (index < mask.length && this[index] != mask[index] && (separator == null || mask[index] != separator)) {
                        insert(index, mask, index, matchingMaskValue)
                    }
                    index++
                }
            }
        }

        isFormatting = false
    }
}
