/*
 * Builds the top-level StoreDetailComponentDataMapper from the module's parent-component, header,
 * toolbar, button and track mappers, plus the snackbar mapper from CommonsDependencies. The
 * children, references and labels are all reached through the parent-component and header mappers.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.commons.di.CommonsDependencies
import com.quanerex.android.cash_rails.store.detail.data.mapper.StoreDetailComponentDataMapper

internal object ProviderStoreDetailComponentDataMapper : () -> StoreDetailComponentDataMapper {
    override fun invoke(): StoreDetailComponentDataMapper {
        return StoreDetailComponentDataMapper(
            StoreDetailDataModule.providerParentComponentDataMapper,
            StoreDetailDataModule.providerHeaderDataMapper,
            StoreDetailDataModule.providerToolbarDataMapper,
            StoreDetailDataModule.providerButtonDataMapper,
            CommonsDependencies.snackbarDataMapper,
            StoreDetailDataModule.providerTrackDataMapper
        )
    }
}
