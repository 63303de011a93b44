/*
 * Supplies a DividerDomainMapper, which takes no dependencies, as a new instance on each invoke
 * call.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.presentation.mapper.DividerDomainMapper

internal object ProviderDividerDomainMapper : () -> DividerDomainMapper {

    override fun invoke(): DividerDomainMapper = DividerDomainMapper()
}
