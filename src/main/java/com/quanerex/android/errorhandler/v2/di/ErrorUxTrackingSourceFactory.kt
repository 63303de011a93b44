/*
 * Assembles an ErrorUxTrackingSource from DependencyProvider's decorator and a repository adapter
 * wrapping an ErrorTrackingRepository over AppMonitor. Each call builds a fresh adapter and
 * repository.
 */
package com.quanerex.android.errorhandler.v2.di

import com.quanerex.android.app_monitoring.core.AppMonitor
import com.quanerex.android.errorhandler.v2.tracks.ErrorTrackingRepositoryAdapter
import com.quanerex.android.errorhandler.v2.tracks.data.repositories.ErrorTrackingRepository
import com.quanerex.android.errorhandler.v2.tracks.sources.ErrorUxTrackingSource

internal object ErrorUxTrackingSourceFactory : () -> ErrorUxTrackingSource {
    override fun invoke(): ErrorUxTrackingSource = ErrorUxTrackingSource(
        DependencyProvider.errorUxServiceDecorator,
        ErrorTrackingRepositoryAdapter(ErrorTrackingRepository(AppMonitor))
    )
}
