package com.quanerex.android.remedy.dtos.helpers

import android.content.Context
import com.quanerex.android.remedy.RemedyResources
import com.quanerex.android.remedy.dtos.InputModel

object InputModelHelper {

    /**
     * According to input model, input type and case selected, get the error message.
     * @param inputModel current input model.
     * @param context context used to resolve the string resources.
     * @return proper error message.
     */
    fun getErrorMessage(inputModel: InputModel, context: Context): String? {
        // A selected prefix label takes precedence over the model's own validationCase.
        val validationCase = inputModel.prefix?.itemSelected?.label ?: inputModel.validationCase

        // Identity inputs without a case skip this branch and, unless the type is also birthdate,
        // fall through to the model's own errorMessage.
        return if (inputModel.type.equals("identity", ignoreCase = true) && !validationCase.isNullOrEmpty()) {
            // The literal "%@" placeholder is replaced, not a format argument.
            context.getString(RemedyResources.remedy_error_manual_input_wrong_cuit_or_cuil).replace("%@", validationCase)
        } else if (inputModel.type.equals("birthdate", ignoreCase = true)) {
            context.getString(RemedyResources.remedy_error_manual_input_invalid_date)
        } else {
            inputModel.errorMessage
        }
    }
}
