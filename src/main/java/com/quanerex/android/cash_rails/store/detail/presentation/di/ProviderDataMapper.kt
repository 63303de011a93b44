/*
 * Builds a DataMapper whose only dependency is the collapsable mapper held in
 * StoreDetailDataModule.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.data.mapper.DataMapper

internal object ProviderDataMapper : () -> DataMapper {
    override fun invoke(): DataMapper {
        return DataMapper(StoreDetailDataModule.providerCollapsableDataMapper)
    }
}
