package com.quanerex.android.mp3.common.tabbarprefetch

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.common.PushAction
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionExecutorHelper
import com.quanerex.android.mobile_actions.core.executor.ActionRouter
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

/**
 * Startup action used to trigger the tabbar prefetch task. This action may run a set of prefetch
 * actions in the background.
 *
 * This action will be called in the startup and will expect a callback parameter with the action to
 * continue the execution flow.
 *
 * This action can be found at tabbar_prefetch/startup
 */
class TabbarPrefetchStartupAction(private val callback: String) : Action<Unit> {
    companion object {
        /**
         * requireNotNull throws when the bundle is null or has no "callback" string, so the action
         * never exists without a continuation.
         */
        internal fun factory(): (Uri, Bundle?) -> Action<*> = { _: Uri, bundle: Bundle? ->
            TabbarPrefetchStartupAction(requireNotNull(bundle?.getString("callback")))
        }

        private val PREFETCH_ACTIONS = listOf(
            "mercadopago://tabbar/webkit_prefetch",
            "mercadopago://money-out/transfers/unified/input/mp3/prefetch"
        )
    }

    override suspend fun execute(client: ActionClient): Result<Unit> {
        // Prefetch runs only in this case; the callback below runs either way.
        if (MigrationAssistantStateHolder.forced) {
            val prefetchScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            //Do not inject the actionClient, prefetch will set up a custom one
            val appContext = client.context.applicationContext
            // The job is not awaited, so startup continues while prefetch runs; the scope is
            // cancelled once the job ends, on success or failure.
            prefetchScope.launch {
                prefetch(appContext!!)
            }.invokeOnCompletion { prefetchScope.cancel() }
        }

        //Here the action will execute the callback to continue the app startup.
        ActionExecutorHelper.execute(ActionExecutor, ActionClient(client.context, true), callback, null)
        // Success is returned whatever the callback or prefetch yields.
        return Result.success(Unit)
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Requested()

    /**
     * runCatching wraps the whole loop, so an exception in one action skips the rest and becomes a
     * failure that nobody reads.
     */
    private suspend fun prefetch(appContext: Context): Result<Unit> = runCatching {
        //Use the client with requires loading set to true for all actions
        val actionClient = ActionClient(appContext, true)
        // Actions run in list order, each awaited before the next.
        PREFETCH_ACTIONS.forEach { url ->
            //Push actions are not executed as prefetch
            @Suppress("UNCHECKED_CAST")
            val action = ActionRouter.getFromString(url, null).getOrNull()
                ?.takeUnless { it is PushAction } as Action<Any>?

            if (action != null) {
                ActionExecutor.execute(actionClient, action)
            } else {
                // Unresolved URLs and PushActions are only reported, and the loop moves on.
                AppMonitoring.errorTracking.addCustomError(TrackableException("TabbarPrefetch action \"$url\" doesn't exist or is PushAction"))
            }
        }
    }
}
