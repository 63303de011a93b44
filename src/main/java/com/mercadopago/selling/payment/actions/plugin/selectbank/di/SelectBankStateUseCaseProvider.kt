/*
 * Supplies a new SelectBankStateUseCase on each invoke; unlike the other select-bank use cases, it
 * takes nothing from the ServiceLocator.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.di

import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.usecases.SelectBankStateUseCase

internal object SelectBankStateUseCaseProvider : () -> SelectBankStateUseCase {

    override fun invoke(): SelectBankStateUseCase {
        return SelectBankStateUseCase()
    }
}
