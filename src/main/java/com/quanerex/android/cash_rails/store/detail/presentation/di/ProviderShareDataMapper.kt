/*
 * Builds the commons ShareDataMapper around the module's track mapper. The barcode and numeric
 * mappers both take it.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.commons.data.mapper.component.ShareDataMapper

internal object ProviderShareDataMapper : () -> ShareDataMapper {
    override fun invoke(): ShareDataMapper {
        return ShareDataMapper(StoreDetailDataModule.providerTrackDataMapper)
    }
}
