/*
 * Creates a new CommonsMapper, with no dependencies, on each invoke.
 */
package com.mercadopago.selling.payment.actions.di

import com.mercadopago.selling.utils.commons.mapper.CommonsMapper

internal object PaymentActionsModuleLoad3 : () -> CommonsMapper {
    override fun invoke(): CommonsMapper {
        return CommonsMapper()
    }
}
