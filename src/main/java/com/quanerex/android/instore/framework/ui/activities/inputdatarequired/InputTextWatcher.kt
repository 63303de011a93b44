/*
 * Forwards every change of the input field's text to the activity's view model, sending an empty
 * string when the changed text is null; the other two callbacks do nothing.
 */
package com.quanerex.android.instore.framework.ui.activities.inputdatarequired

import android.text.Editable
import android.text.TextWatcher

class InputTextWatcher(
    val activity: ISInputDataRequiredActivity
) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        // Nothing to do here
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Nothing to do here
    }

    override fun onTextChanged(char: CharSequence?, start: Int, before: Int, count: Int) {
        activity.viewModel.processNewInput(char ?: "")
    }
}
