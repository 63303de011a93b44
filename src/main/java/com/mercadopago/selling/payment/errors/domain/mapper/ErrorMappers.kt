/*
 * Holds the error-code mapper and the error-model mapper together for passing around.
 */
package com.mercadopago.selling.payment.errors.domain.mapper

internal class ErrorMappers(
    val errorCodeMapper: ErrorCodeMapper,
    val errorModelMapper: ErrorModelMapper,
)
