/*
 * Resolves the InvoiceModel from ServiceLocator on each call; the presenter factory uses this
 * object as the initializer of its lazy invoice dependency.
 */
package com.mercadopago.selling.unified.congrats.di

object CongratsExtensionsUseCasesModuleLoad5LazyInject1 : () -> Any? {
  override operator fun invoke(): Any? {
    val instance: Any? = com.mercadopago.selling.di.impl.ServiceLocator.resolve(com.mercadopago.selling.payment.plugin.invoice.domain.model.InvoiceModel::class.java)
    return instance
  }
}
