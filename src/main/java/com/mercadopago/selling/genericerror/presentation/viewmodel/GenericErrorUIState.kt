/*
 * Pairs an error handler model with whether the error screen offers a close option.
 */
package com.mercadopago.selling.genericerror.presentation.viewmodel

import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorHandlerModel

data class GenericErrorUIState(
    val errorHandlerModel: ErrorHandlerModel,
    val hasOptionCloseScreen: Boolean
)
