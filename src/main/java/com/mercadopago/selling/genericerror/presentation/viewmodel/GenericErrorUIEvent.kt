/*
 * The single user action the error screen sends to its view model.
 */
package com.mercadopago.selling.genericerror.presentation.viewmodel

enum class GenericErrorUIEvent {
    RETRY
}
