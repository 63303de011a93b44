/*
 * Builds a GenericErrorModel tagged as ErrorType.GENERIC_ERROR and copies the given screen name
 * and error detail into it unchanged.
 */
package com.mercadopago.selling.card.reader.common.data.mapper

import com.mercadopago.selling.data.domain.model.genericerror.GenericErrorModel
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorType

object GenericErrorMapper {

    fun createGenericError(screen: String, errorDetail: String) =
        GenericErrorModel(
            id = ErrorType.GENERIC_ERROR,
            screen = screen,
            error = errorDetail
        )
}
