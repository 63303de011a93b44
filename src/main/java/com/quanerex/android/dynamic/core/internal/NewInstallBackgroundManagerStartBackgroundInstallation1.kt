/*
 * Adds the session id from a successful start result to this manager's shared session id list, and
 * ignores failures.
 */
package com.quanerex.android.dynamic.core.internal

internal class NewInstallBackgroundManagerStartBackgroundInstallation(
    private val manager: NewInstallBackgroundManager
) : Function1<Result<Int>, Unit> {

    override fun invoke(result: Result<Int>) {
        if (result.isSuccess) {
            val value = result.getOrNull()!!
            // Locking on the list object keeps concurrent adds and reads that also lock on it from
            // interleaving.
            synchronized(manager.sessionIds) {
                manager.sessionIds.add(value)
            }
        }
    }
}
