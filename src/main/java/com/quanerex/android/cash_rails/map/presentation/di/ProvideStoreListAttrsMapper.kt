/*
 * Builds a StoreListAttrsMapper from a track mapper obtained by calling trackAttrsMapper(), plus
 * the badge pill mapper and businessAction read through .value.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.presentation.stores.mapper.StoreListAttrsMapper

internal object ProvideStoreListAttrsMapper : () -> StoreListAttrsMapper {
    override fun invoke() = StoreListAttrsMapper(
        trackAttrsMapper = MapMapperProvider.trackAttrsMapper(),
        andesBadgePillAttrsMapper = MapMapperProvider.andesBadgePillAttrsMapper.value,
        businessAction = MapMapperProvider.businessAction.value
    )
}
