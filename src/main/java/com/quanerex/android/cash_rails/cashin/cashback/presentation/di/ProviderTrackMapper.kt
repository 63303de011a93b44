/*
 * Creates a new TrackMapper with no arguments each time it is invoked.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.di

import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper

internal object ProviderTrackMapper : () -> TrackMapper {
    override fun invoke(): TrackMapper {
        return TrackMapper()
    }
}
