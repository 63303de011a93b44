/*
 * Returns a new ReferenceDomainMapper per call. Its constructor takes no dependencies, unlike most
 * mappers wired in this package.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.ReferenceDomainMapper

internal object ProvideReferenceDomainMapper : () -> ReferenceDomainMapper {
    override fun invoke(): ReferenceDomainMapper {
        return ReferenceDomainMapper()
    }
}
