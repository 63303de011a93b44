/*
 * Reads the scoped session config for callers, preferring the in-memory ScopedSessionConfigHolder
 * and falling back to the local store, then caching what it loads back into the holder. The
 * suspending path reads through the data source's async getter. The blocking path depends on
 * session_authorization_get_async_enabled: when the flag is set it returns the cached value, or
 * null while a background coroutine loads the config; otherwise it reads the key-value transaction
 * directly and parses the JSON. Once a config is found, later calls are served from the holder.
 */
package com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.business

import com.google.gson.JsonSyntaxException
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.sessionscope.authorization.featureflagchecker.presentation.SessionAuthorizationFeatureFlag
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.domain.ScopedSessionConfigModel
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.repository.ScopedSessionConfigDataSourceHolder
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.repository.ScopedSessionConfigServiceEndpoint
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.service.ScopedSessionConfigHolder
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.source.ScopedSessionConfigLocalDataSource
import com.quanerex.android.sessionscope.authorization.utils.AuthorizationHelper
import com.quanerex.android.sessionscope.authorization.utils.DefaultAuthorizationHelper
import com.quanerex.android.sessionscope.authorization.utils.ScopedSessionConfigParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ScopedSessionConfigLocalUseCase(
    private val scopedSessionConfigLocalRepository: ScopedSessionConfigDataSourceHolder = ScopedSessionConfigDataSourceHolder(),
    private val scopedSessionConfigRuntimeRepository: ScopedSessionConfigServiceEndpoint = ScopedSessionConfigServiceEndpoint(),
    private val dispatcherProvider: AuthorizationHelper = DefaultAuthorizationHelper(),
    private val featureFlagCheckerLocal: SessionAuthorizationFeatureFlag = SessionAuthorizationFeatureFlag()

    ) {

    /**
     * Returns the holder's config if it is set; otherwise it loads from the local data source and
     * caches the result only when it is non-null, so a missing config leaves the holder empty and
     * the next call reads storage again.
     */
    suspend fun getAsyncScopedSessionsConfig(): ScopedSessionConfigModel? {
        val cachedConfig = ScopedSessionConfigHolder.scopedSessionConfig
        if (cachedConfig != null) {
            return cachedConfig
        }

        val scopedSessionsConfig = scopedSessionConfigLocalRepository.dataSource.getAsyncScopedSessionConfig()
        if (scopedSessionsConfig != null) {
            ScopedSessionConfigHolder.scopedSessionConfig = scopedSessionsConfig
        }
        return scopedSessionsConfig
    }

    fun getScopedSessionConfig(): ScopedSessionConfigModel? {
        val featureFlagEnabled = FeatureFlagChecker.isFeatureEnabled("session_authorization_get_async_enabled", false)

        if (featureFlagEnabled) {
                    val scopedConfig = ScopedSessionConfigHolder.scopedSessionConfig

                    if (scopedConfig != null) {
                        return scopedConfig
                    }

                    // Loads the config in the background; callers get null until it is cached
                    CoroutineScope(Dispatchers.IO).launch {
                        val details = getAsyncScopedSessionsConfig()
                        ScopedSessionConfigHolder.scopedSessionConfig = details
                    }
                    return null
                }
                // With the flag off, the config is read synchronously on the caller's thread.
                val cachedConfig = ScopedSessionConfigHolder.scopedSessionConfig
                if (cachedConfig == null) {
                    var model: ScopedSessionConfigModel? = null
                    // A null transaction skips the read entirely, so the method caches and returns
                    // null.
                    val store = ScopedSessionConfigLocalDataSource.getScopedSessionKvsTransaction()
                    if (store != null) {
                        // Any non-success read result, or a stored value that is not a String,
                        // becomes null JSON before parsing.
                        val json = when (val result = store.read()) {
                            is StorageResult.Success -> result.value as? String
                            else -> null
                        }
                        // Malformed JSON is caught and treated as no config; any other exception
                        // from the parser propagates to the caller.
                        model = try {
                            ScopedSessionConfigParser().parseConfig(json)
                        } catch (e: JsonSyntaxException) {
                            null
                        }
                    }
                    // Unlike the async path, the result is written even when it is null, so the
                    // holder stays empty and the next call repeats the storage read.
                    ScopedSessionConfigHolder.scopedSessionConfig = model
                    return model
                }
                return cachedConfig
            }
}
