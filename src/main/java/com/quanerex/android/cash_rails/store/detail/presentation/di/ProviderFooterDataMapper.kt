/*
 * Builds a FooterDataMapper from the typography and link mappers. LabelChildDataMapper is built
 * from the same pair, in the same order.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.data.mapper.FooterDataMapper

internal object ProviderFooterDataMapper : () -> FooterDataMapper {
    override fun invoke(): FooterDataMapper {
        return FooterDataMapper(
            StoreDetailDataModule.providerTypographyDataMapper,
            StoreDetailDataModule.providerLinkDataMapper
        )
    }
}
