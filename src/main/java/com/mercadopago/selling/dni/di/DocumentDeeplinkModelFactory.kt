/*
 * Creates a new DocumentDeeplinkModel on every call, with no arguments.
 */
package com.mercadopago.selling.dni.di

import com.mercadopago.selling.dni.domain.model.DocumentDeeplinkModel

object DocumentDeeplinkModelFactory : () -> DocumentDeeplinkModel {
    override fun invoke(): DocumentDeeplinkModel =
        DocumentDeeplinkModel()
}
