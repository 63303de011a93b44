/*
 * Supplies a ButtonToolbarDataMapper that needs no dependencies, creating a new instance on every
 * invocation.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.data.mapper.ButtonToolbarDataMapper

internal object ProviderButtonToolbarDataMapper : () -> ButtonToolbarDataMapper {
    override fun invoke(): ButtonToolbarDataMapper {
        return ButtonToolbarDataMapper()
    }
}
