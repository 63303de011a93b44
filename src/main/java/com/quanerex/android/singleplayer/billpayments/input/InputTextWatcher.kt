/*
 * Reports every text change in the field, with its bound Input, to the activity's InputViewModel
 * by calling inputState with the whole current text.
 */
package com.quanerex.android.singleplayer.billpayments.input

import android.text.Editable
import android.text.TextWatcher
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.Input

internal class InputTextWatcher(
    private val activity: InputActivity,
    private val input: Input
) : TextWatcher {

    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * Only this callback forwards anything; the before and after hooks stay empty, so each change
     * sends exactly one update.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        (activity.viewModel as InputViewModel).inputState(s.toString(), input)
    }
}
