/*
 * Builds the HeaderDataMapper from the title-child, address, rating and highlighted-badge mappers
 * in StoreDetailDataModule. Three of those four inputs (title, address and rating) wrap the
 * label-child mapper, so changes to it reach the header through each of them.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.data.mapper.HeaderDataMapper

internal object ProviderHeaderDataMapper : () -> HeaderDataMapper {
    override fun invoke(): HeaderDataMapper {
        return HeaderDataMapper(
            StoreDetailDataModule.providerTitleChildDataMapper,
            StoreDetailDataModule.providerAddressDataMapper,
            StoreDetailDataModule.providerRatingDataMapper,
            StoreDetailDataModule.provideHighlightedBadgeDataMapper
        )
    }
}
