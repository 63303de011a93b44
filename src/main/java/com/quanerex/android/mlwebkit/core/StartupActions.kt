package com.quanerex.android.mlwebkit.core

import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the startup actions once the view is ready.
 */
internal class StartupActions(
    private val view: WebKitView,
    private val requests: List<NativeActionRequest>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty list is passed on too; nothing here filters or copies the requests.
        view.runWhenReady(StartupActionBlock(view, requests))
    }
}
