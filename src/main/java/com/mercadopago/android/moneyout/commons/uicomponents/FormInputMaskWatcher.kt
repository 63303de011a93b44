/*
 * Text watcher that turns typed digits into CPF or CNPJ layout by adding the mask's separators as
 * the text grows.
 */
package com.mercadopago.android.moneyout.commons.uicomponents

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

class FormInputMaskWatcher(val maskType: MaskType) : TextWatcher {
    /**
     * Guards against re-entry, because the edits applyMask makes trigger afterTextChanged again.
     */
    private var isUpdating: Boolean = false
    private var isDeleting = false

    enum class MaskType(val mask: String) {
        CPF("###.###.###-##"),
        CNPJ("##.###.###/####-##")
    }

    override fun afterTextChanged(s: Editable?) {
        s?.let { applyLengthFilter(it, maskType) }
        if (!isUpdating && !isDeleting) { isUpdating = true; s?.let { applyMask(it, maskType) }; isUpdating = false }
    }

    /**
     * Any edit that removes more than it inserts counts as deleting, so separators can be erased
     * without being re-added.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { isDeleting = after < count }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    private fun applyLengthFilter(editable: Editable, type: MaskType) {
        val mask = type.mask
        // For CPF (14 characters), once the text reaches 13 the length is capped at 14; this
        // replaces all other filters.
        if (editable.length + 1 > mask.length) editable.filters = arrayOf(InputFilter.LengthFilter(mask.length))
    }

    // Adds the mask's separator characters while the user types
    private fun applyMask(editable: Editable, type: MaskType) {
        val mask = type.mask
        if (editable.length < mask.length) {
            if (mask[editable.length] != '#') editable.append(mask[editable.length])
            else if (mask[editable.length - 1] != '#')
                // Example: "1234" has '#' at index 4 and '.' at index 3, so '.' is inserted at 3,
                // giving "123.4".
                editable.insert(editable.length - 1, mask, editable.length - 1, editable.length)
        }
    }
}
