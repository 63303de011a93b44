/*
 * Builds an ActionImageDomainMapper from four collaborators. Three come from
 * StoreDetailPresentationModule: the text mapper, the action factory and the image attribute
 * mapper. The fourth is a track attribute mapper from CommonsDiModule.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.commons.di.CommonsDiModule
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.ActionImageDomainMapper

internal object ProviderActionImageDomainMapper : () -> ActionImageDomainMapper {

    /**
     * trackAttrsMapper is obtained by calling a function, while the other three arguments are read
     * as properties.
     */
    override fun invoke(): ActionImageDomainMapper = ActionImageDomainMapper(
        textDomainMapper = StoreDetailPresentationModule.providerTitleDomainMapper,
        storeDetailActionFactory = StoreDetailPresentationModule.providerStoreDetailActionFactory,
        trackAttrsMapper = CommonsDiModule.trackAttrsMapper(),
        imageComponentAttrsMapper = StoreDetailPresentationModule.providerImageComponentAttrsMapper
    )
}
