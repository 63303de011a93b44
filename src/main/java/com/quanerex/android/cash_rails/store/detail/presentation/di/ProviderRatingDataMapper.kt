/*
 * Builds a RatingDataMapper on the label-child mapper. HeaderDataMapper takes it as its third
 * argument.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.data.mapper.RatingDataMapper

internal object ProviderRatingDataMapper : () -> RatingDataMapper {
    override fun invoke(): RatingDataMapper {
        return RatingDataMapper(StoreDetailDataModule.providerLabelChildDataMapper)
    }
}
