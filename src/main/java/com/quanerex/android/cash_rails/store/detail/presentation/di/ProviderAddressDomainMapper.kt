/*
 * Builds an AddressDomainMapper whose only dependency is the label domain mapper from
 * StoreDetailPresentationModule, passed positionally.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.presentation.mapper.AddressDomainMapper

internal object ProviderAddressDomainMapper : () -> AddressDomainMapper {

    override fun invoke(): AddressDomainMapper = AddressDomainMapper(
        StoreDetailPresentationModule.providerLabelDomainMapper
    )
}
