/*
 * Returns a new DividerDomainMapper on every call. Its constructor takes no dependencies, so
 * nothing is read from the module.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.DividerDomainMapper

internal object ProvideDividerDomainMapper : () -> DividerDomainMapper {
    override fun invoke(): DividerDomainMapper {
        return DividerDomainMapper()
    }
}
