/*
 * Builds a ToolbarDataMapper around the button-toolbar mapper from StoreDetailDataModule, making a
 * new instance per call.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.data.mapper.ToolbarDataMapper

internal object ProviderToolbarDataMapper : () -> ToolbarDataMapper {
    override fun invoke(): ToolbarDataMapper {
        return ToolbarDataMapper(StoreDetailDataModule.providerButtonToolbarDataMapper)
    }
}
