/*
 * Reads and saves the last-call Date under lastTimeCalledIdentifier, handing each store access to
 * SFBLocalStorageOperationResolver and returning its Result.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.source

import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.teamcatalog.SessionsFixBindingTeamCatalog
import java.util.Date

internal class SFBLastTimeCalledLocalDataSource(
    private val localStorageOperationResolver: SFBLocalStorageOperationResolver = SFBLocalStorageOperationResolver
) {
    /**
     * The mapper passes a stored Date through unchanged, and the fallback yields null, so the
     * Result may hold null.
     */
    suspend fun get(): Result<Date?> = localStorageOperationResolver.resolveValue(
        SessionsFixBindingTeamCatalog.lastTimeCalledIdentifier,
        { (it as DefaultKeyValueStore).get() },
        { lastTimeCalled: Date -> lastTimeCalled },
        { null }
    )

    /**
     * The mapper and fallback both yield Unit, so success or failure shows only in the returned
     * Result.
     */
    suspend fun save(lastTimeCalled: Date): Result<Unit> = localStorageOperationResolver.resolveValue(
        SessionsFixBindingTeamCatalog.lastTimeCalledIdentifier,
        { (it as DefaultKeyValueStore).put(lastTimeCalled) },
        { _: Date -> },
        { }
    )

}
