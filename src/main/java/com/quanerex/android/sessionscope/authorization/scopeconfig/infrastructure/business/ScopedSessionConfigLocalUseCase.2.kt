/*
 * Loads the scoped session config from the local data source holder on the IO dispatcher and
 * stores it in the shared ScopedSessionConfigHolder, so code that reads that holder sees the
 * loaded config only after getScopedSessionConfig has finished.
 */
package com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.business

import com.quanerex.android.sessionscope.authorization.featureflagchecker.presentation.SessionAuthorizationFeatureFlag
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.repository.ScopedSessionConfigDataSourceHolder
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.repository.ScopedSessionConfigServiceEndpoint
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.service.ScopedSessionConfigHolder
import com.quanerex.android.sessionscope.authorization.utils.AuthorizationHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScopedSessionConfigLocalUseCase internal constructor(
    private val scopedSessionConfigLocalRepository: ScopedSessionConfigDataSourceHolder,
    private val scopedSessionConfigRuntimeRepository: ScopedSessionConfigServiceEndpoint,
    private val dispatcherProvider: AuthorizationHelper,
    private val featureFlagCheckerLocal: SessionAuthorizationFeatureFlag
) {
    /**
     * Returns nothing, and the loaded config can be read only through ScopedSessionConfigHolder,
     * so callers must await this call before reading the holder.
     */
    suspend fun getScopedSessionConfig() {
        withContext(Dispatchers.IO) {
            val storeConfig = scopedSessionConfigLocalRepository.getAsyncScopedSessionConfig()
            // Replaces any previously held config on each call.
            ScopedSessionConfigHolder.scopedSessionConfig = storeConfig
        }
    }
}
