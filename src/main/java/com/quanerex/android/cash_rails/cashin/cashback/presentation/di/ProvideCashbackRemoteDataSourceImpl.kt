/*
 * Creates a new CashbackRemoteDataSourceImpl per call, backed by the CashbackApi read from
 * CashbackDataModule.cashbackApi.value.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.di

import com.quanerex.android.cash_rails.cashin.cashback.data.remote.CashbackRemoteDataSourceImpl

internal object ProvideCashbackRemoteDataSourceImpl : () -> CashbackRemoteDataSourceImpl {
    override fun invoke(): CashbackRemoteDataSourceImpl {
        return CashbackRemoteDataSourceImpl(cashbackApi = CashbackDataModule.cashbackApi.value)
    }
}
