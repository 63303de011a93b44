/*
 * Builds a FooterDomainMapper whose only dependency is the Andes domain mapper read from
 * StoreDetailPresentationModule.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.presentation.mapper.FooterDomainMapper

internal object ProviderFooterDomainMapper : () -> FooterDomainMapper {

    override fun invoke(): FooterDomainMapper = FooterDomainMapper(
        StoreDetailPresentationModule.providerAndesDomainMapper
    )
}
