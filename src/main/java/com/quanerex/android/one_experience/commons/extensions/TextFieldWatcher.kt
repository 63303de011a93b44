/*
 * Watches edits to a text field. After each change it resets a changed helper text to the
 * configured one with idle state, swaps the right content between a clear button and the entity's
 * own content, and reports whether text is present.
 */
package com.quanerex.android.one_experience.commons.extensions

import android.text.Editable
import android.text.TextWatcher
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.one_experience.commons.domain.entity.Action
import com.quanerex.android.one_experience.commons.domain.entity.components.TextField

internal class TextFieldWatcher(
    private val andesTextfield: AndesTextfield,
    private val textFieldEntity: TextField,
    private val onEmptinessChanged: (Boolean) -> Unit,
    private val onActionClick: (Action) -> Unit,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) = andesTextfield.run {
        // Restores the original helper text and idle state once the user edits the field
        if (helper != textFieldEntity.helperText) {
            helper = textFieldEntity.helperText
            setState(AndesTextfieldState.IDLE)
        }
        // Shows the clear button while there is text, otherwise the configured right content
        if (s.isNullOrBlank()) {
            // Whitespace-only text counts as empty here, so typing only spaces brings back the
            // configured right content.
            textFieldEntity.rightContent?.let { bindRightContent(it, onActionClick) }
        } else {
            setRightContent(AndesTextfieldRightContent.CLEAR)
        }
        // This runs after every edit, not only when emptiness flips, and the flag is true when the
        // text has non-blank content.
        onEmptinessChanged(!s.isNullOrBlank())
    }
}
