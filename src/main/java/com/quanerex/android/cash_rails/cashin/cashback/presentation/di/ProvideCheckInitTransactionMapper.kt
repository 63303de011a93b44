/*
 * Creates a CheckInitTransactionMapper per call, giving it the same CashbackDataModule track
 * mapper that the cashback mapper provider uses.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.di

import com.quanerex.android.cash_rails.cashin.cashback.data.mapper.CheckInitTransactionMapper

internal object ProvideCheckInitTransactionMapper : () -> CheckInitTransactionMapper {
    override fun invoke() = CheckInitTransactionMapper(
        trackMapper = CashbackDataModule.trackMapper.value
    )
}
