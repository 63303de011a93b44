/*
 * Produces a new SelectBankDefaultUseCase on each call; the use case takes no constructor
 * dependencies.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.di

import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.usecases.SelectBankDefaultUseCase

internal object SelectBankDefaultUseCaseFactory : () -> SelectBankDefaultUseCase {
    override fun invoke() =  SelectBankDefaultUseCase()
}
