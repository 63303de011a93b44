/*
 * Fetches the scoped session config from the remote repository on the IO dispatcher and, on
 * success, sends it to the tracker, saves it to the local store and publishes it into the shared
 * in-memory ScopedSessionConfigHolder. The feature flag session_authorization_get_async_enabled
 * picks which local save method runs, and the same flag governs how
 * ScopedSessionConfigLocalUseCase reads the config back. Error and exception results end the call
 * without touching the local store or the holder.
 */
package com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.business

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.extension.onError
import com.quanerex.android.restclient.extension.onException
import com.quanerex.android.restclient.extension.onSuccess
import com.quanerex.android.sessionscope.authorization.featureflagchecker.presentation.SessionAuthorizationFeatureFlag
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.repository.ScopedSessionConfigDataSourceHolder
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.repository.ScopedSessionConfigRemoteRepository
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.repository.ScopedSessionConfigServiceEndpoint
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.domain.ScopedSessionConfigModel
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.service.ScopedSessionConfigHolder
import com.quanerex.android.sessionscope.authorization.tracking.presentation.ScopeConfigTracker
import com.quanerex.android.sessionscope.authorization.utils.AuthorizationHelper
import com.quanerex.android.sessionscope.authorization.utils.DefaultAuthorizationHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchScopedSessionConfigUseCase(
    private val remoteRepository: ScopedSessionConfigRemoteRepository = ScopedSessionConfigRemoteRepository(),
    private val localRepository: ScopedSessionConfigDataSourceHolder = ScopedSessionConfigDataSourceHolder(),
    private val runtimeRepository: ScopedSessionConfigServiceEndpoint = ScopedSessionConfigServiceEndpoint(),
    private val dispatcherProvider: AuthorizationHelper = DefaultAuthorizationHelper(),
    private val scopeConfigTracker: ScopeConfigTracker = ScopeConfigTracker(),
    private val featureFlagCheckerLocal: SessionAuthorizationFeatureFlag = SessionAuthorizationFeatureFlag()
) {
    /**
     * Runs the whole fetch on Dispatchers.IO so the network and storage work stays off the
     * caller's thread; it returns Unit whether or not the fetch succeeds.
     */
    suspend fun execute(): Unit = withContext(Dispatchers.IO) {
        remoteRepository.getScopedSessionConfig().onSuccess { data ->
            val scopedSessionConfigModel = data as ScopedSessionConfigModel
            scopeConfigTracker.trackScopeConfigUpdated(scopedSessionConfigModel)
            // The async flag decides whether the config is persisted with the suspending store
            if (FeatureFlagChecker.isFeatureEnabled("session_authorization_get_async_enabled", false)) {
                localRepository.dataSource.saveAsyncScopedSessionConfig(scopedSessionConfigModel)
            } else {
                localRepository.dataSource.saveScopedSessionConfig(scopedSessionConfigModel)
            }

            // The holder is set last, after the save call, so readers that check the holder first
            // get a config that has already been handed to the local store.
            ScopedSessionConfigHolder.scopedSessionConfig = scopedSessionConfigModel

        }.onError { error, status -> }.onException { }

    }

}
