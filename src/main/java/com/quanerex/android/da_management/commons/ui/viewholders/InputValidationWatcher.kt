/*
 * Validates the text field of an InputRegexValidatorViewHolder after each edit, reading and
 * writing that holder's shared state. Every pass first resets feedback to IS_INVALID. Blank input
 * then resets the field to idle. Other input is either analyzed at once or handed to an
 * InputValidationTimer, which delays the analysis.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.text.Editable
import android.text.TextWatcher
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState

class InputValidationWatcher(private val viewHolder: InputRegexValidatorViewHolder): TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        //Not Implemented
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //Not Implemented
    }

    override fun afterTextChanged(text: Editable?) {
        // If a step below changes the text again while this method is still running, the nested
        // call returns here at once.
        if (viewHolder.validatingInputFlag) {
            return
        }

        viewHolder.validatingInputFlag = true
        viewHolder.setFeedback(InputRegexValidatorViewHolder.Companion.INPUT_CONTENT_TYPE.IS_INVALID)

        val andesTextfield = viewHolder.binding.textfield

        // Empty text and whitespace-only text both end in the idle state, with the helper rebuilt
        // and feedback set to IS_INVALID.
        if (text != null && text.isEmpty()) {
            andesTextfield.setState(AndesTextfieldState.IDLE)
            andesTextfield.setHelper(null)
            viewHolder.setupHelper()
            viewHolder.setFeedback(InputRegexValidatorViewHolder.Companion.INPUT_CONTENT_TYPE.IS_INVALID)
        } else if (text.toString().trim().isNotEmpty()){
            // Validation waits only when the last input came from typing and a delay is
            // configured. After a FLOATING_PASTE, the text is analyzed at once.
            if (viewHolder.lastSettingType == InputRegexValidatorViewHolder.INPUT_SETTING_TYPE.WRITE && viewHolder.validationTime?.getDelayTime() != null){
                val delayTime = viewHolder.validationTime!!.getDelayTime()!!
                // The delay is in seconds, so a value of 2 becomes 2000 ms.
                val delayTimeMS = delayTime * 1000

                // Cancelling the pending timer means only the last edit in a burst is analyzed.
                viewHolder.textTimer?.cancel()

                andesTextfield.setState(AndesTextfieldState.IDLE)
                andesTextfield.setHelper(null)
                andesTextfield.setRightContent(AndesTextfieldRightContent.CLEAR)

                viewHolder.textTimer = InputValidationTimer(delayTimeMS, viewHolder, text).start()

            } else {
                viewHolder.analyzeText(text.toString())
                // After the first immediate analysis, later typed edits take the delayed path
                // whenever a delay exists.
                viewHolder.lastSettingType = InputRegexValidatorViewHolder.INPUT_SETTING_TYPE.WRITE
            }
        } else {
            andesTextfield.setState(AndesTextfieldState.IDLE)
            andesTextfield.setHelper(null)
            viewHolder.setupHelper()
            viewHolder.setFeedback(InputRegexValidatorViewHolder.Companion.INPUT_CONTENT_TYPE.IS_INVALID)
            andesTextfield.setRightContent(AndesTextfieldRightContent.CLEAR)
        }
        // Cleared at the end so the next edit is handled.
        viewHolder.validatingInputFlag = false
    }
}
