/*
 * Keeps an AndesTextfield's label and helper under this watcher's control while the user types. On
 * each text change the label shows the given label only while the field holds text, otherwise a
 * single space. After each edit, once the base handling has run, the helper is set back to the
 * given helper and the field returns to IDLE.
 */
package com.quanerex.android.remedies.watchers

import android.text.Editable
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState

/**
 * Change the behavior of the AndesTextField in order to handle Remedies specific implementation of Label/Helper.
 */
internal class RemedyLabelTextWatcher(
    textField: AndesTextfield?,
    button: AndesButton?,
    private val label: String?,
    private val helper: String?
) : ButtonEnablingTextWatcher(textField, button) {

    override fun afterTextChanged(s: Editable?) {
        super.afterTextChanged(s)
        textField?.helper = helper
        // Runs after the base handling on every edit, so any other state set on the field is
        // returned to IDLE.
        textField?.state = AndesTextfieldState.IDLE
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        textField?.also {
            val notEmpty = it.text!!.isNotEmpty()
            if (notEmpty) {
                it.label = label
            } else {
                it.label = " "
            }
        }
    }
}
