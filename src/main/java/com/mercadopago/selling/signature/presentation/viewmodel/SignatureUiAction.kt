/*
 * Lists the one-shot commands the signature view model sends to its view.
 */
package com.mercadopago.selling.signature.presentation.viewmodel

internal enum class SignatureUiAction {
    CLEAR
}
