/*
 * Creates a DividerDataMapper; the constructor takes no arguments, so no module entry is read.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.commons.data.mapper.component.DividerDataMapper

internal object DividerDataMapperProvider : () -> DividerDataMapper {

    override operator fun invoke(): DividerDataMapper {
        return DividerDataMapper()
    }
}
