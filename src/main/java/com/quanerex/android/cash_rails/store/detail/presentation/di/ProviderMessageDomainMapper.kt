/*
 * Builds a MessageDomainMapper whose sole dependency is the Andes domain mapper read from
 * StoreDetailPresentationModule.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.presentation.mapper.MessageDomainMapper

internal object ProviderMessageDomainMapper : () -> MessageDomainMapper {

    override fun invoke(): MessageDomainMapper = MessageDomainMapper(
        StoreDetailPresentationModule.providerAndesDomainMapper
    )
}
