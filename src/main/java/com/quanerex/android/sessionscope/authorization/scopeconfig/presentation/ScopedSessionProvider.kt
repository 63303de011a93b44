package com.quanerex.android.sessionscope.authorization.scopeconfig.presentation

import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.business.FetchScopedSessionConfigUseCase
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.business.ScopedSessionConfigLocalUseCase
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.repository.ScopedSessionConfigServiceEndpoint
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.service.ScopedSessionConfigHolder
import com.quanerex.android.sessionscope.authorization.utils.AuthorizationHelper
import com.quanerex.android.sessionscope.authorization.utils.DefaultAuthorizationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ScopedSessionProvider(
    val scopedSessionConfigLocalUseCase: ScopedSessionConfigLocalUseCase =
        ScopedSessionConfigLocalUseCase(),
    private val scopedSessionConfigRuntimeRepository: ScopedSessionConfigServiceEndpoint =
        ScopedSessionConfigServiceEndpoint(),
    private val fetchScopedSessionConfigUseCase: FetchScopedSessionConfigUseCase =
        FetchScopedSessionConfigUseCase(),
    private val dispatcherProvider: AuthorizationHelper = DefaultAuthorizationHelper()
) {

    companion object {
        /**
         * Kept in the companion object, so one in-flight fetch is tracked across every
         * ScopedSessionProvider instance, not per instance.
         */
        private var fetching = false
    }

    /**
     * Initiates the asynchronous fetch of scoped session configuration.
     * If a configuration fetch is already inProgress, this call will be skipped.
     */
    @Synchronized
    fun fetchScopedSessionConfig() {
        if (fetching) return
        fetching = true
        // The fetch runs on the IO dispatcher; this call returns at once without waiting for it to
        // finish.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            try {
                fetchScopedSessionConfigUseCase.execute()
            } finally {
                // Cleared in finally so that a fetch which throws still lets a later call start a
                // new one.
                fetching = false
            }
        }
    }


    /**
     * Sets the service token to be used for scoped session configuration requests.
     */
    fun setServiceToken(token: String?) {
        // Written to the shared ScopedSessionConfigHolder rather than to this instance.
        ScopedSessionConfigHolder.configKey = token
    }

    /**
     * The service token: the name of the scope currently active, or null outside any scope.
     */
    fun getServiceToken(): String? = ScopedSessionConfigHolder.configKey

    /**
     * Verifies if the current scoped session config is either missing or expired,
     * and triggers the asynchronous fetch process if necessary.
     */
    suspend fun verifyAndRefreshConfigAsync() {
        val localConfig = scopedSessionConfigLocalUseCase.getAsyncScopedSessionsConfig()
        // A stored config whose expiration is already in the past is treated the same as having no
        // config.
        if (localConfig == null || localConfig.expiration.time < System.currentTimeMillis()) {
            fetchScopedSessionConfig()
        }
    }
}
