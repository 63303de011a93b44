/*
 * Holds one named validation rule with its values and error message, and converts it into the
 * Validation model.
 */
package com.quanerex.android.mobileactions.data.model

import com.quanerex.android.mobileactions.actions.cardinfo.model.Validation

data class ValidationDataModel(
    val name: String,
    val values: List<String>,
    val errorMessage: String,
) {
    /**
     * Arguments are positional, so their order must match the order of the Validation
     * constructor's parameters.
     */
    fun toValidation(): Validation = Validation(name, values, errorMessage)

    override fun toString(): String =
        "ValidationDM(name=$name, values=$values, errorMessage=$errorMessage)"
}
