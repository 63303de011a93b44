package com.mercadopago.selling.utils.commons.errorhandler.model

/**
 * The error handler model under the name the error screens use.
 */
typealias ErrorHandlerModel2 = ErrorHandlerModel
