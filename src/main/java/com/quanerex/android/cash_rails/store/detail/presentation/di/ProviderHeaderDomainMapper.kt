/*
 * Builds the HeaderDomainMapper from four mappers read from StoreDetailPresentationModule: rating,
 * address, text and highlighted badge.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.presentation.mapper.HeaderDomainMapper

internal object ProviderHeaderDomainMapper : () -> HeaderDomainMapper {

    /**
     * The rating, address and text mappers are each built on the label mapper, so the header
     * reaches it through three paths.
     */
    override fun invoke(): HeaderDomainMapper = HeaderDomainMapper(
        ratingDomainMapper = StoreDetailPresentationModule.providerRatingDomainMapper,
        addressDomainMapper = StoreDetailPresentationModule.providerAddressDomainMapper,
        textDomainMapper = StoreDetailPresentationModule.providerTitleDomainMapper,
        highlightedBadgeDomainMapper = StoreDetailPresentationModule.provideHighlightedBadgeDomainMapper,
    )
}
