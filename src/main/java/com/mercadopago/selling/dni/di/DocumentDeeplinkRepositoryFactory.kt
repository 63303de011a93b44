/*
 * Builds the document deeplink repository around the DocumentDeeplinkModel taken from the service
 * locator, so the repository holds whatever model instance the locator returns.
 */
package com.mercadopago.selling.dni.di

import com.mercadopago.selling.dni.data.DocumentDeeplinkRepository
import com.mercadopago.selling.dni.domain.model.DocumentDeeplinkModel
import com.mercadopago.selling.di.impl.ServiceLocator

object DocumentDeeplinkRepositoryFactory : () -> DocumentDeeplinkRepository {
    override fun invoke(): DocumentDeeplinkRepository =
        DocumentDeeplinkRepository(
            model = ServiceLocator[DocumentDeeplinkModel::class.java],
        )
}
