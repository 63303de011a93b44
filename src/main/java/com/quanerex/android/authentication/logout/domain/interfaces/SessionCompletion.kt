package com.quanerex.android.authentication.logout.domain.interfaces

/**
 * Get session information about its status.
 */
interface SessionCompletion {
    /**
     * Ends operation.
     */
    fun finishOperation()

    /**
     * Notify a manual logout.
     */
    fun logoutManual()

    /**
     * Notify that session should be removed.
     */
    fun removeSession()
}
