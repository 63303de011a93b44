/*
 * Builds the ChildDomainMapper, which combines nine element mappers, all read from
 * StoreDetailPresentationModule: text, step, button, reference, message, schedule, divider, footer
 * and action image.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.presentation.mapper.ChildDomainMapper

internal object ProviderChildDomainMapper : () -> ChildDomainMapper {

    /**
     * Named arguments leave the order free. Note that the text slot is filled by
     * providerTitleDomainMapper, which ProviderTitleDomainMapper builds as a TextDomainMapper.
     */
    override fun invoke(): ChildDomainMapper = ChildDomainMapper(
        textDomainMapper = StoreDetailPresentationModule.providerTitleDomainMapper,
        stepDomainMapper = StoreDetailPresentationModule.providerStepDomainMapper,
        buttonDomainMapper = StoreDetailPresentationModule.providerButtonDomainMapper,
        referenceDomainMapper = StoreDetailPresentationModule.providerReferenceDomainMapper,
        messageDomainMapper = StoreDetailPresentationModule.providerMessageDomainMapper,
        scheduleDomainMapper = StoreDetailPresentationModule.providerScheduleDomainMapper,
        dividerDomainMapper = StoreDetailPresentationModule.providerDividerDomainMapper,
        footerDomainMapper = StoreDetailPresentationModule.providerFooterDomainMapper,
        actionImageDomainMapper = StoreDetailPresentationModule.providerActionImageDomainMapper
    )
}
