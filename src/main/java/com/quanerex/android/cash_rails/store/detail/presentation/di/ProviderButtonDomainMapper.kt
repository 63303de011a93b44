/*
 * Builds a ButtonDomainMapper from a track attribute mapper and the store detail action factory.
 * Both the child mapper provider and the view model factory provider consume the result.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.commons.di.CommonsDiModule
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.ButtonDomainMapper

internal object ProviderButtonDomainMapper : () -> ButtonDomainMapper {

    override fun invoke(): ButtonDomainMapper = ButtonDomainMapper(
        trackAttrsMapper = CommonsDiModule.trackAttrsMapper(),
        storeDetailActionFactory = StoreDetailPresentationModule.providerStoreDetailActionFactory
    )
}
