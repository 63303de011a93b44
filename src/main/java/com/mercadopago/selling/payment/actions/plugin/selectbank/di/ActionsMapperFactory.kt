/*
 * Supplies the select-bank plugin with an ActionsMapper, building a new one on each call.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.di

import com.mercadopago.selling.payment.actions.domain.mapper.ActionsMapper

internal object ActionsMapperFactory : () -> ActionsMapper {
    override fun invoke() = ActionsMapper()
}
