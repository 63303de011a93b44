package com.quanerex.android.ccapcommons.features.mobileaction

import android.content.Context
import com.quanerex.android.ccapcommons.extensions.toCoroutineScope
import com.quanerex.android.mobile_actions.core.base.ActionClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Mobile Action Runner
 * @property [actionClient] - Client used for the mobile actions
 * @property [dispatcher] - Dispatcher for the actions, [Dispatchers.IO] by default
 *
 * Holds the client, the dispatcher and the scope taken from the context.
 */
internal class MobileActionRunner(
    context: Context,
    val actionClient: ActionClient = ActionClient(context, true),
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Computed once at construction from the same context the default ActionClient is built with;
     * the dispatcher is a separate property and is not applied here.
     */
    val scope: CoroutineScope = context.toCoroutineScope()
}
