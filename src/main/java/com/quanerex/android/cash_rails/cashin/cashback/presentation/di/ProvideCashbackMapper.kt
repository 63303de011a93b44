/*
 * Creates a CashbackMapper on each call, wiring in the track mapper read from
 * CashbackDataModule.trackMapper.value.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.di

import com.quanerex.android.cash_rails.cashin.cashback.data.mapper.CashbackMapper

internal object ProvideCashbackMapper : () -> CashbackMapper {
    override fun invoke() = CashbackMapper(
        trackMapper = CashbackDataModule.trackMapper.value
    )
}
