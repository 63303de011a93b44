/*
 * Pairs the destination for retrying with the destination for dismissing.
 */
package com.mercadopago.selling.payment.errors.domain.model.attributes

internal data class ErrorHandlerActions(val retryAction: ButtonActionDestination, val dismissAction: ButtonActionDestination)
