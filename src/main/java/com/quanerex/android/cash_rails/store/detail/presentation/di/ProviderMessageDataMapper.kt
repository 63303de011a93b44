/*
 * Builds a MessageDataMapper whose single dependency is the link mapper from
 * StoreDetailDataModule.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.commons.data.mapper.component.MessageDataMapper

internal object ProviderMessageDataMapper : () -> MessageDataMapper {
    override fun invoke(): MessageDataMapper {
        return MessageDataMapper(StoreDetailDataModule.providerLinkDataMapper)
    }
}
