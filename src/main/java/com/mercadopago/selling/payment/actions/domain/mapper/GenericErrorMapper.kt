/*
 * Builds a GenericErrorModel of type GENERIC_ERROR that carries the given screen name and uses the
 * error detail as its custom message.
 */
package com.mercadopago.selling.payment.actions.domain.mapper

import com.mercadopago.selling.data.domain.model.genericerror.GenericErrorModel
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorType

internal object GenericErrorMapper {

    fun toGenericError(screen: String, errorDetail: String) = GenericErrorModel(
        errorType = ErrorType.GENERIC_ERROR,
        screenName = screen,
        customMessage = errorDetail
    )

}
