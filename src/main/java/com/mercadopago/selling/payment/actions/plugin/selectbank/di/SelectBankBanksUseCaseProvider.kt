/*
 * Builds a SelectBankBanksUseCase around the SelectBankDataSource held by the ServiceLocator.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.di

import com.mercadopago.selling.data.plugin.selectbank.SelectBankDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.usecases.SelectBankBanksUseCase

internal object SelectBankBanksUseCaseProvider : () -> SelectBankBanksUseCase {

    override fun invoke(): SelectBankBanksUseCase {
        // SelectBankDataUseCaseProvider asks the locator for this same data source type, so both
        // use cases read from whatever instance it returns.
        return SelectBankBanksUseCase(
            ServiceLocator.get(SelectBankDataSource::class.java)
        )
    }
}
