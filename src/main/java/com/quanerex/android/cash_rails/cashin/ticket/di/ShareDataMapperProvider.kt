/*
 * Builds a ShareDataMapper with a track mapper from TicketDataModule; BarCodeDataMapperProvider
 * reads shareDataMapper as one of its two inputs.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.commons.data.mapper.component.ShareDataMapper

internal object ShareDataMapperProvider : () -> ShareDataMapper {

    override operator fun invoke(): ShareDataMapper {
        return ShareDataMapper(
            TicketDataModule.trackMapper()
        )
    }
}
