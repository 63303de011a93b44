/*
 * Exposes DependencyProvider's melidataTrackingSource as a no-argument function, reading that
 * property afresh on every call.
 */
package com.quanerex.android.errorhandler.v2.tracks

import com.quanerex.android.errorhandler.v2.di.DependencyProvider
import com.quanerex.android.errorhandler.v2.tracks.sources.MelidataTrackingSource

internal object MelidataTrackingSourceProvider : () -> MelidataTrackingSource {
    override fun invoke(): MelidataTrackingSource = DependencyProvider.melidataTrackingSource
}
