package com.quanerex.android.mlwebkit.core.action

import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi

/**
 * Runs the native actions of one [WebKitView]: a request is handed to the action registered under
 * its name, with [actionApi] as the api the action works through.
 */
@Suppress("UNUSED_PARAMETER")
class NativeActionEngine(
    var actionApi: WebKitNativeApi,
    webKitView: WebKitView?,
) {
    /** The url, scheme, initializer, property and cross-js listeners registered so far. */
    val listeners: ActionListeners = ActionListeners()

    // Keyed by action name; a later action under the same name replaces the earlier one.
    private val actions = LinkedHashMap<String, NativeAction>()

    /** Replaces the registered actions with [actions]. */
    @Synchronized
    fun updateActions(actions: List<NativeAction>) {
        this.actions.clear()
        actions.forEach { this.actions[it.action] = it }
    }

    /**
     * Runs each request in order. Entries that are not [NativeActionRequest]s, and requests whose
     * action is not registered, are skipped.
     */
    suspend fun executeStartupActions(requests: List<*>) {
        requests.filterIsInstance<NativeActionRequest>().forEach { execute(it) }
    }

    /** Runs [request]'s action and returns its result, or null when no action has that name. */
    suspend fun execute(request: NativeActionRequest): Any? {
        val action = synchronized(this) { actions[request.action] } ?: return null
        val api = actionApi
        return action.execute(request, api)
    }
}
