/*
 * Resolves InvoiceDetails from ServiceLocator but is typed () -> Any, so CongratsPresenterProvider
 * casts it before using it as a lazy initializer.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.invoice.domain.model.InvoiceDetails

@Suppress("FunctionName")
internal object InvoiceDetailsLazyProvider : () -> Any {

    override fun invoke() = ServiceLocator.get(InvoiceDetails::class.java)
}
