/*
 * Describes one card form text field as an immutable data class implementing CardFieldModel. It
 * carries the field's text, display state, labels, keyboard and formatting settings, and
 * validation data, so a changed field is a new copy rather than an edit in place.
 */
package com.quanerex.android.cardform.restyle.ui.model

import androidx.compose.foundation.text.KeyboardActions
import com.quanerex.android.cardform.presentation.model.ValidationMessages
import com.quanerex.android.mp3.components.textfield.FujiTextFieldKeyboardType
import com.quanerex.android.mp3.components.textfield.FujiTextFieldLength
import com.quanerex.android.mp3.components.textfield.FujiTextFieldState
import com.quanerex.android.mp3.components.textfield.FujiVisualFormatter
import com.quanerex.android.mp3.components.textfield.simple.FujiTextFieldContentType

/**
 * Only validationMessage and tooltipMessage are not part of CardFieldModel. The three nullable
 * validation fields have no defaults, so every caller must pass them explicitly, even as null.
 */
data class InputState(
    override val type: String,
    override val text: String,
    override val state: FujiTextFieldState,
    override val placeHolder: String,
    override val label: String,
    override val contentType: FujiTextFieldContentType,
    override val length: FujiTextFieldLength,
    override val keyboardType: FujiTextFieldKeyboardType,
    override val helper: String? = null,
    override val errorMessage: String? = null,
    override val keyboardActions: KeyboardActions = KeyboardActions.Default,
    override val visualFormatter: FujiVisualFormatter? = null,
    override val validationPattern: String?,
    val validationMessage: String?,
    override val validationMessages: ValidationMessages?,
    val tooltipMessage: String?,
) : CardFieldModel
