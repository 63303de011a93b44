/*
 * Builds a HighlightedBadgeDomainMapper wired to the badge pill attribute mapper that
 * StoreDetailPresentationModule exposes.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.presentation.mapper.HighlightedBadgeDomainMapper

internal object ProvideHighlightedBadgeDomainMapper : () -> HighlightedBadgeDomainMapper {

    /**
     * Each invoke call constructs a new mapper.
     */
    override fun invoke(): HighlightedBadgeDomainMapper =
        HighlightedBadgeDomainMapper(
            StoreDetailPresentationModule.provideAndesBadgePillAttrsMapper
        )
}
