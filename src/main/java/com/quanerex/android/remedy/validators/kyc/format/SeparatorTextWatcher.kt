/*
 * Reformats a numeric text field after each edit by stripping the separator, regrouping the digits
 * through TextFormatter and writing the result back. The watcher detaches itself from the
 * AndesTextfield while it rewrites the text, so its own edits do not retrigger it. It then
 * reattaches and clears the KycTextField error.
 */
package com.quanerex.android.remedy.validators.kyc.format

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.remedy.utils.TextFormatter
import com.quanerex.android.remedy.widgets.KycTextField

class SeparatorTextWatcher constructor(
    val editText: AndesTextfield,
    val separator: String,
    val textfield: KycTextField
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        try {
            // Detaching first keeps setText and append below from calling this method again.
            editText.setTextWatcher(null)
            var current = editText.text.toString()
            if (current != "") {
                // A leading dot becomes "0.", and a leading zero not followed by a dot empties the
                // field, so "05" is cleared.
                if (current.startsWith(".")) {
                    editText.setText("0.")
                }
                if (current.startsWith("0")) {
                    if (!current.startsWith("0.")) {
                        editText.setText("")
                    }
                }
                val hasSeparator = separator.equals(".", ignoreCase = true)
                // The text is read again after those rewrites. A dot is escaped because the
                // separator is used as a regex.
                current = editText.text.toString().replace((if (hasSeparator) "\\." else separator).toRegex(), "")
                val formatted: String = TextFormatter.format(current, separator)
                s.clear()
                // Filters are lifted while appending so the formatted text is not rejected
                val currentFilter: Array<InputFilter> = s.filters
                s.filters = emptyArray()
                s.append(formatted)
                s.filters = currentFilter
            }
            editText.setTextWatcher(this)
        } catch (e: StringIndexOutOfBoundsException) {
            // On an index error the watcher is still reattached, so later edits are still
            // formatted.
            editText.setTextWatcher(this)
        }
        // The error is cleared after every edit, whether or not formatting succeeded.
        textfield.clearError()
    }

    companion object
}
