/*
 * Creates a new AmountFormatter, with no dependencies, on each invoke.
 */
package com.mercadopago.selling.payment.actions.di

import com.mercadopago.selling.utils.formatters.AmountFormatter

internal object PaymentActionsModuleLoad4 : () -> AmountFormatter {
    override fun invoke(): AmountFormatter {
        return AmountFormatter()
    }
}
