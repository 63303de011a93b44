/*
 * Builds a SaveBankUseCase around the SelectBankDataSource fetched from ServiceLocator, the same
 * lookup LoadBanksUseCaseFactory uses for LoadBanksUseCase.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.di

import com.mercadopago.selling.data.plugin.selectbank.SelectBankDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.usecases.SaveBankUseCase

internal object SaveBankUseCaseFactory : () -> SaveBankUseCase {
    override fun invoke() =  SaveBankUseCase(
        ServiceLocator.get(SelectBankDataSource::class.java))
}
