/*
 * Turns the module's context into an (Int) -> String resource lookup, reading module.context at
 * each call.
 */
package com.mercadopago.selling.payment.errors.di.module

internal class PaymentErrorsMapperModuleLoadGetString1(private val module: PaymentErrorsMapperModule) : (Int) -> String {
    override fun invoke(resId: Int): String = this.module.context.getString(resId)
}
