/*
 * Builds an ActionsMapper by calling its no-argument constructor, so unlike the other providers in
 * this package it needs nothing from ServiceLocator.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.payment.actions.domain.mapper.ActionsMapper

internal object ActionsMapperFactory : () -> ActionsMapper {


    override operator fun invoke(): ActionsMapper {
        return ActionsMapper()
    }
}
