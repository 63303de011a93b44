/*
 * Builds a map from full deeplink strings to action factories gathered from every handler, and
 * answers lookups against it. set starts the build on an IO coroutine and returns without waiting;
 * getActionFactory awaits that shared result, so set must be called first. Errors from repeated
 * hosts or deeplinks surface when a lookup awaits.
 */
package com.quanerex.android.mobile_actions.core.handler

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.exceptions.DuplicatedDeeplinkException
import com.quanerex.android.mobile_actions.core.exceptions.DuplicatedHostsException
import com.quanerex.android.mobile_actions.core.exceptions.NoActionException
import com.quanerex.android.mobile_actions.core.utils.DeeplinkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

object ActionHandlerRepository {

    /**
     * The most recently started build; null until set is called, and each set call replaces it.
     */
    private var job: Deferred<Map<String, (starting: Uri, data: Bundle?) -> Action<*>>>? = null

    /**
     * Sets up a mapping of Deeplinks to Action factories.
     *
     * @param scheme The scheme prepended to every handler deeplink.
     * @param actionHandlers The list of ActionHandlers providing the actions.
     */
    suspend fun set(
        scheme: String,
        vararg actionHandlers: () -> ActionHandler2,
    ) {
        job = CoroutineScope(Dispatchers.IO).async {
            val list = actionHandlers.map { it() }
            val duplicatedHosts = list
                .groupBy { it.host }
                .filter { it.value.size > 1 }

            if (duplicatedHosts.isNotEmpty()) throw DuplicatedHostsException(duplicatedHosts)

            val result = list
                .flatMap { handler ->
                    handler.actions.map { (suffix, action) ->
                        "$scheme://${handler.host}${suffix.orEmpty()}" to action
                    }
                }

            // Hosts are already unique here, so this catches one handler registering the same
            // suffix twice.
            val duplicatedActions = result.groupBy { it.first }.filter { it.value.size > 1 }

            if (duplicatedActions.isNotEmpty()) throw DuplicatedDeeplinkException(duplicatedActions.keys)

            result.toMap()
        }
    }

    /**
     * Returns an action factory for a given deeplink.
     *
     * @param deeplink The starting deeplink.
     * @return An ActionFactory function if the action exists, or a failure if it doesn't.
     */
    suspend fun getActionFactory(deeplink: Uri): Result<(starting: Uri, data: Bundle?) -> Action<*>> =
        coroutineScope {
            // Suspends until the build ends; an exception thrown during the build is rethrown
            // here, not wrapped in the Result.
            val repository = job?.await()
            if (repository != null) {
                // A parse failure passes through unchanged, and a key missing from the map becomes
                // a NoActionException failure.
                DeeplinkUtils.parseDeeplink(deeplink)
                    .mapCatching { key -> repository[key] ?: throw NoActionException(deeplink) }
            } else {
                // Reached only when set was never called; the error is both reported and returned.
                val crashTracking =
                    IllegalStateException("Action handler repository is not configured")

                CrashReporter.report(
                    TrackableException("Action handler repository is not configured", crashTracking)
                )

                Result.failure(crashTracking)
            }
        }
}
