/*
 * Supplies a DividerDataMapper that takes no constructor arguments and is new on every call.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.commons.data.mapper.component.DividerDataMapper

internal object ProviderDividerDataMapper : () -> DividerDataMapper {
    override fun invoke(): DividerDataMapper {
        return DividerDataMapper()
    }
}
