/*
 * Builds a RatingDomainMapper from the label domain mapper. The header mapper provider consumes
 * the result.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.presentation.mapper.RatingDomainMapper

internal object ProviderRatingDomainMapper : () -> RatingDomainMapper {

    override fun invoke(): RatingDomainMapper = RatingDomainMapper(
        StoreDetailPresentationModule.providerLabelDomainMapper
    )
}
