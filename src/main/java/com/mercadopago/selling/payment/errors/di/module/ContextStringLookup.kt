/*
 * Adapts the module's context into an (Int) -> String lookup that maps resource ids to strings.
 */
package com.mercadopago.selling.payment.errors.di.module

class ContextStringLookup(
    private val module: PaymentErrorsMapperModule
) : (Int) -> String {
    override fun invoke(id: Int): String =
        module.context.getString(id)
}
