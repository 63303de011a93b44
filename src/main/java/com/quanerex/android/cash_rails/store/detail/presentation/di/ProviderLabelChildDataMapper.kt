/*
 * Builds the commons LabelChildDataMapper from the typography and link mappers. The title,
 * address, step, schedule, rating, QR, numeric and barcode mappers in this package are each built
 * on it.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.commons.data.mapper.component.LabelChildDataMapper

internal object ProviderLabelChildDataMapper : () -> LabelChildDataMapper {
    override fun invoke(): LabelChildDataMapper {
        return LabelChildDataMapper(
            StoreDetailDataModule.providerTypographyDataMapper,
            StoreDetailDataModule.providerLinkDataMapper
        )
    }
}
