package com.quanerex.android.secureinputs.model

/**
 * Represents a custom validation rule for card inputs.
 *
 * @property name Identifier for this validation.
 * @property values Values that should trigger this validation.
 * @property errorMessage Error message to display when validation fails.
 */
data class Validation(
    val name: String,
    val values: List<String>,
    val errorMessage: String,
)
