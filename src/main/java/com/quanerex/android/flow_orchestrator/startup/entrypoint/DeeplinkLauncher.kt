/*
 * Runs each observed deeplink through the activity's action executor on its lifecycle scope, then
 * finishes the activity.
 */
package com.quanerex.android.flow_orchestrator.startup.entrypoint

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class DeeplinkLauncher(
    private val activity: StartupEntrypointActivity
) : (String?) -> Unit {

    override fun invoke(deeplink: String?) {
        activity.lifecycleScope.launch {
            activity.callActionExecutor(deeplink!!)
            // Runs only after the suspending execution call returns.
            activity.finish()
        }
    }
}
