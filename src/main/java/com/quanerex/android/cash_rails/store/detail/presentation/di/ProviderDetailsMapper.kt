/*
 * Builds the DetailsMapper from the child element mapper and the data child mapper, both taken
 * from StoreDetailPresentationModule. The view model factory receives this mapper.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.presentation.mapper.DetailsMapper

internal object ProviderDetailsMapper : () -> DetailsMapper {

    override fun invoke(): DetailsMapper = DetailsMapper(
        childDomainMapper = StoreDetailPresentationModule.providerChildDomainMapper,
        dataChildMapper = StoreDetailPresentationModule.providerDataChildDomainMapper
    )
}
