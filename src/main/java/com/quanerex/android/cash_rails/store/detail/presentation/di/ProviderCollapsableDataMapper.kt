/*
 * Builds the commons CollapsableDataMapper from the title-child and track mappers in
 * StoreDetailDataModule. DataMapper is in turn built on top of this collapsable mapper.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.commons.data.mapper.component.CollapsableDataMapper

internal object ProviderCollapsableDataMapper : () -> CollapsableDataMapper {
    override fun invoke(): CollapsableDataMapper {
        return CollapsableDataMapper(
            StoreDetailDataModule.providerTitleChildDataMapper,
            StoreDetailDataModule.providerTrackDataMapper
        )
    }
}
