/*
 * Collapses the floating action button through the controller supplied by managerProvider and
 * reports whether it collapsed. If a callback string is given, it then runs that callback through
 * ActionExecutor with a fresh ActionClient built from the same context. The collapse result is
 * decided before the callback runs, so the callback's outcome never changes the response.
 */
package com.quanerex.android.maxwell_integrations.components.mobileactions.fab

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.maxwell_integrations.components.mobileactions.fab.model.FABCollapseResponse
import com.quanerex.android.maxwell_integrations.components.ui.fab.FabController
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute

internal class FABCollapseAction(
    private val callback: String?,
    private val managerProvider: () -> FabController? = { null },
    private val callbackExecutor: suspend (ActionClient, String) -> Unit = ::executeCallback
) : Action<FABCollapseResponse> {

    override suspend fun execute(client: ActionClient): Result<FABCollapseResponse> =
        runCatching {
            // A null controller gives false, so actions built by the factory, which keeps the
            // default provider, always report collapsed = false.
            val collapsed = managerProvider()?.collapse() ?: false

            callback?.let {
                // The inner runCatching stops a callback failure from failing the action; the
                // error is only recorded in error tracking.
                runCatching {
                    callbackExecutor(ActionClient(client.context, true), it)
                }.onFailure { error ->
                    AppMonitoring.errorTracking.addCustomError(
                        Throwable("FABCollapseAction: callback dispatch failed", error)
                    )
                }
            }

            FABCollapseResponse(collapsed = collapsed)
        }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.None

    // The factory ignores its second argument and passes only the callback.
    companion object {
        // Creates the action for the given callback
        val factory: (String?, Any?) -> Action<FABCollapseResponse> = { callback, _ ->
            FABCollapseAction(callback)
        }

        private suspend fun executeCallback(client: ActionClient, callback: String) {
            ActionExecutor.execute(client, callback, null)
        }
    }
}
