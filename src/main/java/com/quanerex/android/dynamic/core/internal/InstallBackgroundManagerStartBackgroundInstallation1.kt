/*
 * Adds the session id from a successful start result to the manager's session id list, and drops
 * failed results.
 */
package com.quanerex.android.dynamic.core.internal

internal class InstallBackgroundManagerStartBackgroundInstallation(
    private val manager: InstallBackgroundManager
) : Function1<Result<Int>, Unit> {

    override fun invoke(result: Result<Int>) {
        if (result.isSuccess) {
            val value = result.getOrNull()!!
            // Locks on the list itself, so this add is serialized with any other block
            // synchronized on sessionIds.
            synchronized(manager.sessionIds) {
                manager.sessionIds.add(value)
            }
        }
    }
}
