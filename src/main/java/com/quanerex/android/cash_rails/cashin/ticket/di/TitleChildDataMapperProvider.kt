/*
 * Builds a TitleChildDataMapper on top of the label child mapper; the collapsable, image action
 * and child data domain providers read the result.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.commons.data.mapper.component.TitleChildDataMapper

internal object TitleChildDataMapperProvider : () -> TitleChildDataMapper {

    override operator fun invoke(): TitleChildDataMapper {
        return TitleChildDataMapper(TicketDataModule.labelChildDataMapper.value)
    }
}
