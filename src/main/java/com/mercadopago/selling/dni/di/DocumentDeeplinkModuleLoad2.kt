/*
 * Builds a DocumentDataSource whose DocumentModel comes from the shared ServiceLocator.
 */
package com.mercadopago.selling.dni.di

import com.mercadopago.selling.dni.data.DocumentDataSource
import com.mercadopago.selling.dni.domain.model.DocumentModel
import com.mercadopago.selling.di.impl.ServiceLocator

internal object DocumentDeeplinkModuleLoad2 : () -> DocumentDataSource {
    override fun invoke(): DocumentDataSource {
        // The lookup runs inside invoke, not when the object loads, so DocumentModel only has to
        // be resolvable by the time of the first call.
        val serviceLocator = ServiceLocator.instance
        return DocumentDataSource(
            documentModel = serviceLocator.resolve(
                DocumentModel::class.java
            )
        )
    }
}
