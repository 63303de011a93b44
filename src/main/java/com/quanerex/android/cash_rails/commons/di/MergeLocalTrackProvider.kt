/*
 * Creates a fresh MergeLocalTrack on each invoke; this provider caches no instance.
 */
package com.quanerex.android.cash_rails.commons.di

import com.quanerex.android.cash_rails.commons.presentation.track.utils.MergeLocalTrack

internal object MergeLocalTrackProvider : () -> MergeLocalTrack {

    override fun invoke(): MergeLocalTrack {
        return MergeLocalTrack()
    }
}
