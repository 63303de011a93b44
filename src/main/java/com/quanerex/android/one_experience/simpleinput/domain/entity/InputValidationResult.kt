/*
 * Models the outcome of checking user-entered text: either accepted input, or rejected input with
 * the message to show and optional tracking data.
 */
package com.quanerex.android.one_experience.simpleinput.domain.entity

import com.quanerex.android.one_experience.commons.domain.entity.Tracking

sealed class InputValidationResult {
    data class InvalidInput(
        val input: String,
        val errorMessage: String,
        val trackUserInput: Boolean,
        val tracking: Tracking?,
    ) : InputValidationResult()

    data class ValidInput(
        val input: String,
    ) : InputValidationResult()
}
