/*
 * Supplies the select-currency plugin with an ActionsMapper, constructing a fresh one on every
 * invoke.
 */
package com.mercadopago.selling.payment.actions.plugin.selectcurrency.di

import com.mercadopago.selling.payment.actions.domain.mapper.ActionsMapper

internal object ActionsMapperFactory : () -> ActionsMapper {
    override fun invoke(): ActionsMapper {
        return ActionsMapper()
    }
}
