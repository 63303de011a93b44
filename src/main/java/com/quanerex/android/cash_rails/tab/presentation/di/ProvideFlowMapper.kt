/*
 * Builds a new FlowMapper per call, wired to the track mapper held by TabDataModule.
 */
package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.tab.data.mapper.FlowMapper

internal object ProvideFlowMapper : () -> FlowMapper {
    override fun invoke(): FlowMapper = FlowMapper(
        TabDataModule.trackMapper
    )
}
