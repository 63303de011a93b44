/*
 * Creates a LinkDataMapper that uses RepositoryProvider's track mapper and returns a new instance
 * each time it is invoked.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.commons.data.mapper.LinkDataMapper

internal object ProvideLinkDataMapper : () -> LinkDataMapper {
    override fun invoke(): LinkDataMapper {
        val trackMapper = RepositoryProvider.trackMapper
        return LinkDataMapper(trackMapper)
    }
}
