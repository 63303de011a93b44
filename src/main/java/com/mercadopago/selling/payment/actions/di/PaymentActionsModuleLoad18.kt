/*
 * Creates a new ActionsMapper with no dependencies each time it is invoked.
 */
package com.mercadopago.selling.payment.actions.di

import com.mercadopago.selling.payment.actions.domain.mapper.ActionsMapper

internal object PaymentActionsModuleLoad18 : () -> ActionsMapper {
    override fun invoke(): ActionsMapper {
        return ActionsMapper()
    }
}
