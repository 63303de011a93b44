/*
 * Builds a StoreMapAttrsMapper from three collaborators read off MapDomainProvider: the track
 * attrs mapper, the Andes badge pill attrs mapper and the store creator, all passed by name.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.presentation.map.mapper.StoreMapAttrsMapper

internal object ProvideStoreMapAttrsMapper : () -> StoreMapAttrsMapper {

    override fun invoke(): StoreMapAttrsMapper {
        return StoreMapAttrsMapper(
            trackAttrsMapper = MapDomainProvider.trackAttrsMapper,
            andesBadgePillAttrsMapper = MapDomainProvider.andesBadgePillAttrsMapper,
            storeCreator = MapDomainProvider.storeCreator
        )
    }
}
