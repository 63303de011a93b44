/*
 * Each invoke returns a new TrackMapper built with no arguments; nothing is cached here.
 */
package com.quanerex.android.cash_rails.business_component.polling.presentation.di

import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper

/**
 * Provides a [TrackMapper] instance.
 */
internal object ProvideTrackMapper : () -> TrackMapper {
    override fun invoke() = TrackMapper()
}
