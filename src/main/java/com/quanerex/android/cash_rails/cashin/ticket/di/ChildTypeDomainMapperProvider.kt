/*
 * Creates a ChildTypeDomainMapper with no dependencies; this object is public, while most
 * providers here are internal.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket.ChildTypeDomainMapper

object ChildTypeDomainMapperProvider : () -> ChildTypeDomainMapper {

    override operator fun invoke(): ChildTypeDomainMapper {
        return ChildTypeDomainMapper()
    }
}
