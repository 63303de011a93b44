/*
 * Builds a LinkAttrsMapper whose only dependency is the result of calling
 * MapMapperProvider.trackAttrsMapper().
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.commons.presentation.mapper.LinkAttrsMapper

internal object ProvideLinkAttrsMapper : () -> LinkAttrsMapper {
    override fun invoke() = LinkAttrsMapper(MapMapperProvider.trackAttrsMapper())
}
