/*
 * Builds a ListBrandDataMapper on top of the RemittancesCardDataMapper taken from
 * RepositoryProvider, which is its only constructor argument.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.data.mapper.ListBrandDataMapper

internal object ProvideListBrandDataMapper : () -> ListBrandDataMapper {
    override fun invoke(): ListBrandDataMapper {
        val remittancesCardDataMapper = RepositoryProvider.remittancesCardDataMapper.value
        return ListBrandDataMapper(remittancesCardDataMapper)
    }
}
