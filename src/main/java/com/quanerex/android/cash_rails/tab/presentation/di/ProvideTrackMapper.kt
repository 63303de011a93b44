/*
 * Creates a dependency-free TrackMapper per call; the other mapper providers here read it through
 * TabDataModule instead.
 */
package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper

internal object ProvideTrackMapper : () -> TrackMapper {
    override fun invoke(): TrackMapper = TrackMapper()
}
