/*
 * Decides whether one form input's value is acceptable. Inputs that are checked, hidden, optional
 * or not editable pass at once. The rest run the model's own check, and a failure carries its
 * error message, or an empty string when it has none.
 */
package com.quanerex.android.remedy.validators

import android.content.Context
import com.quanerex.android.remedy.dtos.InputModel

object InputValidator {
    sealed class ValidationResult2 {
        object Valid : ValidationResult2()
        data class Invalid(val errorMessage: String) : ValidationResult2()
    }

    fun validate(inputModel: InputModel, value: String?, context: Context): ValidationResult2 {
        if (inputModel.isChecked == true) return ValidationResult2.Valid
        // Either flag hides the input: visibility false or isVisible false.
        if (!inputModel.visibility || inputModel.isVisible == false) return ValidationResult2.Valid
        if (inputModel.required != true) return ValidationResult2.Valid
        if (inputModel.editable != true) return ValidationResult2.Valid

        return if (inputModel.validateInputModel(value, context)) {
            ValidationResult2.Valid
        } else {
            ValidationResult2.Invalid(inputModel.modelErrorMessage.orEmpty())
        }
    }
}
