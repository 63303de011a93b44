/*
 * Returns the scoped session config, checking the in-memory holder first and falling back to local
 * storage. A flag, read on every call with a default of false, picks the path. When the flag is
 * set, a cache miss returns null at once while a background coroutine on the IO dispatcher loads
 * the config into the holder. Otherwise the store is read and parsed on the calling thread. Both
 * paths write what they load into the holder, so later calls skip storage.
 */
package com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.business

import com.google.gson.JsonSyntaxException
import com.quanerex.android.local.storage.result.StorageResult2
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.sessionscope.authorization.featureflagchecker.presentation.SessionAuthorizationFeatureFlag
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.domain.ScopedSessionConfigModel
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.repository.ScopedSessionConfigDataSourceHolder
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.repository.ScopedSessionConfigServiceEndpoint
import com.quanerex.android.sessionscope.authorization.utils.AuthorizationHelper
import com.quanerex.android.sessionscope.authorization.utils.DefaultAuthorizationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScopedSessionConfigLocalUseCase(
    private val scopedSessionConfigLocalRepository: ScopedSessionConfigDataSourceHolder = ScopedSessionConfigDataSourceHolder(),
    private val scopedSessionConfigRuntimeRepository: ScopedSessionConfigServiceEndpoint = ScopedSessionConfigServiceEndpoint(),
    private val dispatcherProvider: AuthorizationHelper = DefaultAuthorizationHelper(),
    private val featureFlagCheckerLocal: SessionAuthorizationFeatureFlag = SessionAuthorizationFeatureFlag()

    ) {

    /**
     * The held config wins when present. Otherwise the suspending data source is read, and only a
     * non-null result is cached, so a missing stored config is looked up again on the next call.
     */
    suspend fun getAsyncScopedSessionsConfig(): ScopedSessionConfigModel? {
        val cachedConfig = scopedSessionConfigRuntimeRepository.scopedSessionConfigHolder.scopedSessionConfig
        if (cachedConfig != null) {
            return cachedConfig
        }

        val scopedSessionsConfig = scopedSessionConfigLocalRepository.dataSource.getAsyncScopedSessionConfig()
        if (scopedSessionsConfig != null) {
            scopedSessionConfigRuntimeRepository.scopedSessionConfigHolder.scopedSessionConfig = scopedSessionsConfig
        }
        return scopedSessionsConfig
    }

    fun getScopedSessionConfig(): ScopedSessionConfigModel? {
        val featureFlagEnabled = FeatureFlagChecker.isFeatureEnabled("session_authorization_get_async_enabled", false)

        if (featureFlagEnabled) {
                    val scopedConfig = scopedSessionConfigRuntimeRepository.scopedSessionConfigHolder.scopedSessionConfig

                    if (scopedConfig != null) {
                        return scopedConfig
                    }

                    // Loads the config in the background; callers get null until it is cached
                    CoroutineScope(Dispatchers.IO).launch {
                        val details = getAsyncScopedSessionsConfig()
                        scopedSessionConfigRuntimeRepository.scopedSessionConfigHolder.scopedSessionConfig = details
                    }
                    return null
                }
                // On the synchronous path the store is read and parsed directly on the caller's
                // thread whenever the holder is empty.
                val cachedConfig = scopedSessionConfigRuntimeRepository.scopedSessionConfigHolder.scopedSessionConfig
                if (cachedConfig == null) {
                    val dataSource = scopedSessionConfigLocalRepository.dataSource
                    var model: ScopedSessionConfigModel? = null
                    val store = dataSource.getStore()
                    if (store != null) {
                        // A storage Failure becomes null json instead of an early return, and that
                        // null is still passed to the parser.
                        val json = when (val result = store.read(null)) {
                            is StorageResult2.Failure -> null
                            is StorageResult2.Success -> result.value
                        }
                        // Only JsonSyntaxException is caught and turned into null. Any other
                        // exception from the parser reaches the caller.
                        model = try {
                            dataSource.jsonParser.fromJson(json)
                        } catch (e: JsonSyntaxException) {
                            null
                        }
                    }
                    // The model is assigned even when null, so a missing store, failed read or bad
                    // JSON leaves the cache empty, and the next call reads storage again.
                    scopedSessionConfigRuntimeRepository.scopedSessionConfigHolder.scopedSessionConfig = model
                    return model
                }
                return cachedConfig
            }
}
