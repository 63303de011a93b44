/*
 * Turns a deeplink string into an action through the router and, only when routing succeeds,
 * executes it with a client built from the given context.
 */
package com.quanerex.android.user_blocker.networking.interceptors

import android.content.Context
import android.net.Uri
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionRouter

internal suspend fun runDoomsdayAction(deeplink: String, context: Context) {
    ActionRouter.get(Uri.parse(deeplink), null).onSuccess { action ->
        ActionExecutor.execute(ActionClient(context, false), action)
    }
}
