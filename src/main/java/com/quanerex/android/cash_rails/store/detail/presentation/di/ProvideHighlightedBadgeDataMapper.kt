/*
 * Supplies a HighlightedBadgeDataMapper that has no dependencies, constructing a new one each time
 * the object is invoked as a function.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.data.mapper.HighlightedBadgeDataMapper

internal object ProvideHighlightedBadgeDataMapper : () -> HighlightedBadgeDataMapper {
    override fun invoke(): HighlightedBadgeDataMapper {
        return HighlightedBadgeDataMapper()
    }
}
