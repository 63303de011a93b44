/*
 * Builds a SelectBankDataUseCase around the SelectBankDataSource held by the ServiceLocator.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.di

import com.mercadopago.selling.data.plugin.selectbank.SelectBankDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.usecases.SelectBankDataUseCase

internal object SelectBankDataUseCaseProvider : () -> SelectBankDataUseCase {

    override fun invoke(): SelectBankDataUseCase {
        // SelectBankBanksUseCaseProvider asks the locator for this same data source type, so both
        // use cases share whatever instance it returns.
        return SelectBankDataUseCase(
            ServiceLocator.get(SelectBankDataSource::class.java)
        )
    }
}
