/*
 * Builds a LoadBanksUseCase around the SelectBankDataSource fetched from ServiceLocator, so invoke
 * depends on that data source being obtainable there.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.di

import com.mercadopago.selling.data.plugin.selectbank.SelectBankDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.usecases.LoadBanksUseCase

internal object LoadBanksUseCaseFactory : () -> LoadBanksUseCase {
    override fun invoke() =  LoadBanksUseCase(
        ServiceLocator.get(SelectBankDataSource::class.java))
}
