/*
 * Defines the action behind the fuji "/startup" path, built from launch extras that must name a
 * callback action.
 */
package com.quanerex.android.mp3.components

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute

class FujiStartupAction(private val callback: String) : Action<String> {

    // Runs the migration startup, then the callback; the startup result is reported
    override suspend fun execute(client: ActionClient): Result<String> {
        val startupResult = ActionExecutor.execute(client, "restyling_migration/startup", null)
        // The callback's result is discarded.
        ActionExecutor.execute(client, callback, null)
        // A success that is null or not a String becomes "-", and a failure passes through
        // unchanged.
        return startupResult.map { it as? String ?: "-" }
    }

    override suspend fun getLoadingType(): Action.LoadingType =
        Action.LoadingType.Default

    companion object {

        /**
         * requireNotNull throws IllegalArgumentException when the extras or their "callback"
         * string are missing.
         */
        internal fun factory(): (Uri, Bundle?) -> Action<*> = { _: Uri, extras: Bundle? ->
            val callback = requireNotNull(extras?.getString("callback"))
            FujiStartupAction(callback)
        }
    }

}
