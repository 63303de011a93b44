/*
 * Builds a LinkDataMapper with a track mapper that is fetched from CommonsDependencies each time
 * invoke runs, not from TicketDataModule.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.commons.data.mapper.LinkDataMapper
import com.quanerex.android.cash_rails.commons.di.CommonsDependencies

internal object LinkDataMapperProvider : () -> LinkDataMapper {

    override operator fun invoke(): LinkDataMapper {
        val trackMapper = CommonsDependencies.trackMapper()
        return LinkDataMapper(trackMapper)
    }
}
