/*
 * Supplies a ChildTypeDomainMapper, built with no arguments, as a fresh instance on every invoke
 * call.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.data.mapper.ChildTypeDomainMapper

internal object ProvideChildTypeDomainMapper : () -> ChildTypeDomainMapper {
    override fun invoke(): ChildTypeDomainMapper {
        return ChildTypeDomainMapper()
    }
}
