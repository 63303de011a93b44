package com.quanerex.android.authchallenges.components.andes

/**
 * What the caller sets on the code-validation input: label, helper and state. A change is made
 * with [copy], and the view then builds a new [CodeValidationConfig].
 */
data class CodeValidationAttributes(
    val labelText: String?,
    val helperText: String?,
    val state: AndesCodeValidationState,
)
