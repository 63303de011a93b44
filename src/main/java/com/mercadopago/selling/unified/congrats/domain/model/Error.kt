/*
 * Action that carries an error message, which can never be null.
 */
package com.mercadopago.selling.unified.congrats.domain.model

data class Error(
    val errorMessage: String
) : CongratsAction2
