/*
 * Builds a ButtonDataMapper from three sources: the track mapper from TicketDataModule, the
 * typography mapper from CommonsDependencies, and TicketDataModule's instruction factory.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.commons.data.mapper.component.ButtonDataMapper
import com.quanerex.android.cash_rails.commons.di.CommonsDependencies

internal object ButtonDataMapperProvider : () -> ButtonDataMapper {

    override operator fun invoke(): ButtonDataMapper {
        return ButtonDataMapper(
            TicketDataModule.trackMapper(),
            CommonsDependencies.typographyDataMapper.value,
            TicketDataModule.instructionFactory.value
        )
    }
}
