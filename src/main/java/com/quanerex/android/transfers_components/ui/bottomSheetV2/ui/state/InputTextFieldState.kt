/*
 * Holds the state of one input text field: its entered value, helper error message, validity flag
 * and optional validation rules. A new state starts with empty text, no message, valid, and no
 * rules.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.InputComponent

@Keep
@Model
data class InputTextFieldState(
    val textFieldValue: String = "",
    val textFieldHelperErrorMessage: String = "",
    val textFieldIsValid: Boolean = true,
    val validations: List<InputComponent.TextField.Validation>? = null
)
