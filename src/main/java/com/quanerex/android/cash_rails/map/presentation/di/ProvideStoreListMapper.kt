/*
 * Zero-argument factory that constructs a new StoreListMapper, which takes no dependencies, on
 * every call.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.domain.mapper.StoreListMapper

internal object ProvideStoreListMapper : () -> StoreListMapper {

    override fun invoke(): StoreListMapper {
        return StoreListMapper()
    }
}
