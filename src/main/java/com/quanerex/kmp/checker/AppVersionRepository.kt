package com.quanerex.kmp.checker

import com.google.android.gms.internal.mlkit_vision_common.v3

/**
 * A repository for fetching application version information.
 *
 * @property appContext The application context.
 */
internal class AppVersionRepository(
    private val appContext: ContextHolder
) {

    /**
     * Each repository creates its own KmpChecker instance.
     */
    private val errorLogger: KmpChecker = KmpChecker()

    /**
     * Fetches the application version for the specified [appId].
     *
     * @param appId The application ID.
     *
     * @return The application version. Returns `null` if an error occurs.
     */
    fun fetchAppVersion(appId: String): MLAppVersion? {
        // Any Exception becomes null after being passed to errorLogger, so callers must handle a
        // missing version; Errors still propagate.
        return try {
            v3.a(appContext, appId)
        } catch (e: Exception) {
            errorLogger.e(e)
            null
        }
    }
}
