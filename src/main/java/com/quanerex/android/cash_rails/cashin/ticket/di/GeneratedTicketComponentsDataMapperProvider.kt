/*
 * Builds the top-level mapper for generated ticket components by combining the parent component
 * mapper, the button data mapper, a snackbar mapper from CommonsDependencies and a track mapper.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket.GeneratedTicketComponentsDataMapper
import com.quanerex.android.cash_rails.commons.di.CommonsDependencies

internal object GeneratedTicketComponentsDataMapperProvider : () -> GeneratedTicketComponentsDataMapper {

    override operator fun invoke(): GeneratedTicketComponentsDataMapper {
        // ParentComponentDataMapperProvider in turn reads childMapper and dataMapper, so this
        // mapper depends on those entries and on everything they need.
        return GeneratedTicketComponentsDataMapper(
            TicketDataModule.parentComponentDataMapper.value,
            TicketDataModule.buttonDataMapper.value,
            CommonsDependencies.snackbarDataMapper.value,
            TicketDataModule.trackMapper()
        )
    }
}
