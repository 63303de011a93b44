/*
 * Bundles an optional error handler model with optional retry and dismiss actions; either part may
 * be null.
 */
package com.mercadopago.selling.payment.errors.domain.model.error

import com.mercadopago.selling.payment.errors.domain.model.attributes.ErrorHandlerActions
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorHandlerModel

internal data class PaymentErrorContent(
    val errorHandlerModel: ErrorHandlerModel?,
    val errorHandlerActions: ErrorHandlerActions?
)
