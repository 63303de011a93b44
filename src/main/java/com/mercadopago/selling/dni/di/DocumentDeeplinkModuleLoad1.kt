/*
 * A factory that builds a new DocumentModel with its no-argument constructor on each call.
 */
package com.mercadopago.selling.dni.di

import com.mercadopago.selling.dni.domain.model.DocumentModel

internal object DocumentDeeplinkModuleLoad1 : () -> DocumentModel {
    override fun invoke(): DocumentModel = DocumentModel()
}
