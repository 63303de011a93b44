/*
 * Creates a MelidataTrackingSource over a fresh ErrorTrackingRepository bound to AppMonitor on
 * each call; any reuse depends on callers keeping the result.
 */
package com.quanerex.android.errorhandler.v2.di

import com.quanerex.android.app_monitoring.core.AppMonitor
import com.quanerex.android.errorhandler.v2.tracks.data.repositories.ErrorTrackingRepository
import com.quanerex.android.errorhandler.v2.tracks.sources.MelidataTrackingSource

internal object MelidataTrackingSourceFactory : () -> MelidataTrackingSource {
    override fun invoke(): MelidataTrackingSource =
        MelidataTrackingSource(ErrorTrackingRepository(AppMonitor))
}
