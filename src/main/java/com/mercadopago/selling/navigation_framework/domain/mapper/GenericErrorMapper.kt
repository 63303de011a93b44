/*
 * Wraps a detail message in a GENERIC_ERROR model tagged with the NAVIGATION_FRAMEWORK screen's
 * string value.
 */
package com.mercadopago.selling.navigation_framework.domain.mapper

import com.mercadopago.selling.data.domain.model.genericerror.GenericErrorModel
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorScreen
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorType

object GenericErrorMapper {
    /**
     * errorDetail is passed through unchanged as the model's third argument.
     */
    fun toGenericError(errorDetail: String): GenericErrorModel {
        return GenericErrorModel(
            ErrorType.GENERIC_ERROR,
            ErrorScreen.NAVIGATION_FRAMEWORK.getStringValue(),
            errorDetail
        )
    }
}
