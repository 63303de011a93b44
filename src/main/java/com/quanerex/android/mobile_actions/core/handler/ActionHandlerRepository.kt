package com.quanerex.android.mobile_actions.core.handler

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.exceptions.DuplicatedDeeplinkException
import com.quanerex.android.mobile_actions.core.exceptions.DuplicatedHostsException
import com.quanerex.android.mobile_actions.core.exceptions.NoActionException
import com.quanerex.android.mobile_actions.core.executor.ActionRouter
import com.quanerex.android.mobile_actions.core.utils.DeeplinkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Repository based on the declaration of handlers from action processors.
 */
internal object ActionHandlerRepository {
    /**
     * The deeplink to factory map, built in the background by [setHandlers]. A duplicate host or
     * deeplink fails it, and the failure is rethrown to every lookup.
     */
    private var job: Deferred<Map<String, (Uri, Bundle) -> Action<*>?>>? = null

    fun initialize(vararg actionHandlers: () -> ActionHandler2) {
        check(job == null) { "ActionHandlerRepository can only be initialized once." }
        ActionRouter.currentScheme = "walletapp"
        job = CoroutineScope(Job()).async {
            setHandlers(actionHandlers, "walletapp")
        }
    }

    suspend fun getActionFactory(uri: Uri): Result<(Uri, Bundle) -> Action<*>?> =
        withContext(Dispatchers.IO) {
            resolveActionFactory(uri)
        }

    /**
     * Builds each handler once and maps "scheme://host" plus each registered path to its factory.
     */
    private fun setHandlers(
        actionHandlers: Array<out () -> ActionHandler2>,
        scheme: String
    ): Map<String, (Uri, Bundle) -> Action<*>?> {
        val handlers = actionHandlers.map { it() }
        val duplicatedHosts = handlers.groupBy { it.host }.filter { it.value.size > 1 }
        if (duplicatedHosts.isNotEmpty()) throw DuplicatedHostsException(duplicatedHosts)

        val entries = handlers.flatMap { handler ->
            handler.actions.map { (path, factory) -> "$scheme://${handler.host}${path.orEmpty()}" to factory }
        }
        // Different host and path pairs can still join to the same deeplink.
        val duplicatedActions = entries.groupBy { it.first }.filter { it.value.size > 1 }
        if (duplicatedActions.isNotEmpty()) throw DuplicatedDeeplinkException(duplicatedActions.keys)

        return entries.toMap()
    }

    private suspend fun resolveActionFactory(uri: Uri): Result<(Uri, Bundle) -> Action<*>?> {
        // Lookups made before initialize fail instead of waiting for a map that never comes.
        val factories = job
            ?: return Result.failure(IllegalStateException("Action handler repository is not configured"))
        return runCatching { factories.await() }.mapCatching { map ->
            val key = DeeplinkUtils.parseDeeplink(uri).getOrThrow()
            map[key] ?: throw NoActionException(uri)
        }
    }
}
