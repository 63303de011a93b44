/*
 * Builds a ButtonDataMapper from the module's track mapper, the modifier mapper taken from
 * CommonsDependencies and the module's instruction factory. The action, child-data and component
 * mappers all request this mapper.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.commons.data.mapper.component.ButtonDataMapper
import com.quanerex.android.cash_rails.commons.di.CommonsDependencies

internal object ProviderButtonDataMapper : () -> ButtonDataMapper {
    override fun invoke(): ButtonDataMapper {
        return ButtonDataMapper(
            StoreDetailDataModule.providerTrackDataMapper,
            CommonsDependencies.modifierDataMapper,
            StoreDetailDataModule.providerInstructionFactory
        )
    }
}
