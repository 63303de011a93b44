/*
 * Builds the InvoiceValidationUseCase with an eager InvoiceDataSource and a deferred InvoiceModel
 * lookup.
 */
package com.mercadopago.selling.payment.plugin.invoice.di

import com.mercadopago.selling.data.plugin.invoice.InvoiceDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.invoice.domain.model.InvoiceModel
import com.mercadopago.selling.payment.plugin.invoice.domain.usecase.InvoiceValidationUseCase

internal object InvoiceValidationModuleLoad2 : Function0<InvoiceValidationUseCase> {
    override fun invoke(): InvoiceValidationUseCase {
        // The lazy wrapper delays the InvoiceModel lookup until the use case first reads it, so
        // InvoiceModel need not be resolvable when this factory runs; Kotlin's lazy then reuses
        // that one result.
        return InvoiceValidationUseCase(lazy { ServiceLocator.instance.get(InvoiceModel::class.java) }, ServiceLocator.instance.get(InvoiceDataSource::class.java))
    }
}
