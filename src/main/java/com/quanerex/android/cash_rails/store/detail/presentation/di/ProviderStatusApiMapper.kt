/*
 * Supplies a StatusApiMapper with no dependencies. StoreDetailDataMapper takes it as its second
 * argument.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.data.mapper.StatusApiMapper

internal object ProviderStatusApiMapper : () -> StatusApiMapper {
    override fun invoke(): StatusApiMapper {
        return StatusApiMapper()
    }
}
