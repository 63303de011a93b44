/*
 * Holds everything needed to draw and validate an identification text field, as one immutable
 * value that fills the CardFieldModel contract so it can be handled like the other card fields.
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
 * As a data class, updates are made with copy(); identificationTypeState and identifications sit
 * beside the text, so a changed selection and its text field travel together in one value.
 */
data class IdentificationState(
    override val type: String,
    override val text: String,
    override val state: FujiTextFieldState,
    val placeHolder: String,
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
    val identificationTypeState: IdentificationTypeState,
    val identifications: List<IdentificationTypeState>
) : CardFieldModel {

    /**
     * Derived rather than stored, so copy(placeHolder = ...) also changes hint, and hint never
     * enters equals or hashCode on its own.
     */
    override val hint: String
        get() = placeHolder
}
