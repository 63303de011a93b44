/*
 * Builds a TextDomainMapper from the label domain mapper. The module exposes the result as
 * providerTitleDomainMapper to the text, child, header and data child consumers.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.presentation.mapper.TextDomainMapper

internal object ProviderTitleDomainMapper : () -> TextDomainMapper {

    override fun invoke(): TextDomainMapper = TextDomainMapper(
        StoreDetailPresentationModule.providerLabelDomainMapper
    )
}
