package com.quanerex.android.secureinputs.presentation

import androidx.compose.ui.focus.FocusRequester
import com.quanerex.android.ccapcommons.extensions.hasText
import com.quanerex.android.secureinputs.model.SecurityCode

/** Writes the typed character at [index], trims the value to the code length and moves focus to the neighbouring field. */
class FieldCallback(
    val securityCode: SecurityCode,
    val index: Int,
    val focusRequesters: List<FocusRequester>,
    val currentValue: String,
    val onFieldValueChanged: (String) -> Unit,
) : (String) -> Unit {

    override fun invoke(newChar: String) {
        // Replaces only the character at index with the first typed one: "123", index 1, "95"
        // gives "193".
        val updatedValue = currentValue.take(index) + newChar.take(1) + currentValue.drop(index + 1)
        val trimmedValue = updatedValue.take(securityCode.length)
        // Typing moves focus forward except on the last field. Clearing moves it back only if
        // there was text and this is not the first field.
        if (newChar.isNotEmpty() && index < securityCode.length - 1) {
            focusRequesters[index + 1].requestFocus()
        } else if (newChar.isEmpty() && currentValue.hasText() && index > 0) {
            focusRequesters[index - 1].requestFocus()
        }
        onFieldValueChanged(trimmedValue)
    }
}
