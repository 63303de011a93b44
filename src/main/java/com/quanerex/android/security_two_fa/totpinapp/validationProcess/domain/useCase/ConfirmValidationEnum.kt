/*
 * Maps a validation outcome to the lowercase result label that result-state tracking sends.
 */
package com.quanerex.android.security_two_fa.totpinapp.validationProcess.domain.useCase

enum class ConfirmValidationEnum(val value: String) {
    SUCCESS("success"),
    ERROR("error");

    companion object {
        /**
         * Covers both outcome subtypes: Success gives SUCCESS and Failure gives ERROR.
         */
        fun fromResult(result: ValidationProcessOutcome): ConfirmValidationEnum = when (result) {
            is ValidationProcessOutcome.Success -> SUCCESS
            is ValidationProcessOutcome.Failure -> ERROR
        }
    }
}
