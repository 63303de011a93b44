/*
 * Assembles the cashback repository from four CashbackDataModule entries: the remote data source
 * plus the cashback, init-transaction and cash-in check mappers. Each entry is read through .value
 * at the moment the provider is invoked.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.di

import com.quanerex.android.cash_rails.cashin.cashback.data.CashbackRepositoryImpl

internal object ProvideCashbackRepository : () -> CashbackRepositoryImpl {

    override fun invoke() = CashbackRepositoryImpl(
        cashbackRemoteDataSource = CashbackDataModule.cashbackDataSource.value,
        cashbackMapper = CashbackDataModule.cashbackMapper.value,
        checkInitTransactionMapper = CashbackDataModule.checkInitTransactionMapper.value,
        checkCashinMapper = CashbackDataModule.checkCashinMapper.value
    )
}
