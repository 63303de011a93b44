/*
 * Carries an error type, a screen name, button text and an optional detail.
 */
package com.mercadopago.selling.utils.commons.errorhandler.model

data class ErrorHandlerModel(
    val errorType: ErrorType,
    val moduleScreen: String,
    val primaryButtonText: String,
    val errorDetail: String?,
)
