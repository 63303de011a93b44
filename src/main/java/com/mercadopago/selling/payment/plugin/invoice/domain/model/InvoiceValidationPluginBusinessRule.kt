/*
 * Gates invoice validation on the reverse rule: mustExecute returns the negation of
 * ReverseRule.mustExecute, so validation runs only when reversal is not due.
 */
package com.mercadopago.selling.payment.plugin.invoice.domain.model

import com.mercadopago.selling.payment.plugin.reverse.ReverseRule
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository

class InvoiceValidationPluginBusinessRule(
    private val reverseBusinessRule: ReverseRule
) : PluginRepository {
    override suspend fun mustExecute(): Boolean = !reverseBusinessRule.mustExecute()
}
