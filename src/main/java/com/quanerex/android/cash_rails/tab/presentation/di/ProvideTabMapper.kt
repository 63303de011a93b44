/*
 * Builds a new TabMapper per call, passing TabDataModule's track mapper.
 */
package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.tab.data.mapper.TabMapper

internal object ProvideTabMapper : () -> TabMapper {
    override fun invoke(): TabMapper = TabMapper(
        trackMapper = TabDataModule.trackMapper
    )
}
