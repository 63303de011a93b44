/*
 * Builds a ChildMapper that combines the ChildDataDomainMapper and the ChildTypeDomainMapper held
 * in StoreDetailDataModule.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.data.mapper.ChildMapper

internal object ProviderChildMapper : () -> ChildMapper {
    override fun invoke(): ChildMapper {
        return ChildMapper(
            StoreDetailDataModule.providerChildDataDomainMapper,
            StoreDetailDataModule.provideChildTypeDomainMapper
        )
    }
}
