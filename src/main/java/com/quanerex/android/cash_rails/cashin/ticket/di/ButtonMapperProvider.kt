/*
 * Builds the ticket ButtonMapper with a track mapper that is fetched from CommonsDependencies each
 * time invoke runs.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.ButtonMapper
import com.quanerex.android.cash_rails.commons.di.CommonsDependencies

internal object ButtonMapperProvider : () -> ButtonMapper {

    override operator fun invoke(): ButtonMapper {
        val trackMapper = CommonsDependencies.trackMapper()
        return ButtonMapper(trackMapper)
    }
}
