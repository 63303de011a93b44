package com.mercadopago.selling.payment.errors.domain.model.error

import com.mercadopago.selling.payment.errors.domain.model.attributes.ErrorHandlerActions
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorHandlerModel2

/**
 * Either part may be null independently of the other.
 */
internal data class PaymentErrorContent(
    val errorHandlerModel: ErrorHandlerModel2?,
    val errorHandlerActions: ErrorHandlerActions?
)
