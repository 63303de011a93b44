/*
 * Handles a startup deeplink by starting gadget setup on its own background coroutine and then at
 * once running the callback deeplink. Setup resolves each gadget URI through ActionRouter and runs
 * the resulting actions one after another, in list order. A URI that resolves to no action is
 * reported to error tracking, and the loop moves on. Anything thrown during setup is caught by
 * runCatching.
 */
package com.quanerex.android.mp_gadgets.mobile_action.configuration

import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionRouter
import com.quanerex.android.mobile_actions.core.executor.execute

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

internal class GadgetsStartupAction(
    private val callback: String,
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
) : Action<Unit> {

    companion object {
        /**
         * Setup runs these in list order, each waiting for the one before it to finish.
         */
        private val gadgetUris = listOf(
            "mercadopago://gadgets/shortcut",
            "mercadopago://gadgets/assistant"
        )

        /**
         * Builds the action for the startup deeplink; like the other startup actions, the deeplink
         * to run afterwards comes in the extras under "callback", which must be present.
         */
        fun create(uri: Uri, extras: Bundle?): GadgetsStartupAction =
            GadgetsStartupAction(requireNotNull(extras?.getString("callback")))
    }

    override suspend fun getLoadingType() = Action.LoadingType.Disabled

    override suspend fun execute(client: ActionClient): Result<Unit> {
        // Setup receives the application context, not the caller's context, because the background
        // work can outlive this call.
        val applicationContext = client.context.applicationContext

        // Gadgets are set up in the background; the callback runs without waiting for them
        CoroutineScope(SupervisorJob() + backgroundDispatcher).launch {
            // The Result from configureGadgets is ignored, so a caught exception is not surfaced
            // here.
            configureGadgets(applicationContext)
        }

        // The callback runs with the caller's own context, unlike setup.
        ActionExecutor.execute(
            ActionClient(client.context, true), callback, null
        )
        // Success is returned whatever the callback does and before setup finishes.
        return Result.success(Unit)
    }

    private suspend fun configureGadgets(context: Context): Result<Unit> = runCatching {
        // One client on the application context serves every gadget action.
        val ctx = ActionClient(context, true)
        // getOrNull turns a routing failure into null, which takes the error-tracking branch.
        gadgetUris.forEach { uri ->
            ActionRouter.getFromString(uri, null).getOrNull()?.let { action ->
                ActionExecutor.execute(ctx, action)
            } ?: AppMonitoring.errorTracking.addCustomError(
                TrackableException("GadgetsStartup action \"$uri\" doesn't exist")
            )
        }
    }
}
