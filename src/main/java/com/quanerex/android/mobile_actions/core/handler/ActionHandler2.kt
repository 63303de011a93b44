package com.quanerex.android.mobile_actions.core.handler

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.exceptions.ActionPathShouldStartsWithSlash

/**
 * Represents a handler for a specific host.
 * Handlers register actions. A factory returns null when the deeplink lacks what its action
 * needs; the router then reports that no action could be built.
 */
abstract class ActionHandler2(val host: String) {
    var actions: List<Pair<String?, (Uri, Bundle) -> Action<*>?>> = emptyList()
        internal set
    /**
     * Register an action with an optional path in URI
     */
    fun registerAction(linkableActionFactory: (Uri, Bundle) -> Action<*>?, path: String?) {
        if (path != null && !path.startsWith("/")) {
            throw ActionPathShouldStartsWithSlash(host, path)
        }
        actions = actions + (path to linkableActionFactory)
    }

    /**
     * Register an action with an optional path
     */
    fun registerAction(linkableActionFactory: (Uri) -> Action<*>?, path: String?) {
        registerAction({ uri, _ -> linkableActionFactory(uri) }, path)
    }
}
