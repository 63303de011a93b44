/*
 * Creates a TypographyDataMapper with no arguments; LabelChildDataMapperProvider reads it through
 * TicketDataModule.typographyDataMapper.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.commons.data.mapper.TypographyDataMapper

internal object TypographyDataMapperProvider : () -> TypographyDataMapper {

    override operator fun invoke(): TypographyDataMapper {
        return TypographyDataMapper()
    }
}
