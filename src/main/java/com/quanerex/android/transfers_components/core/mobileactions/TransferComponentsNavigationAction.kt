/*
 * Starts an activity for a deeplink that is carried inside another deeplink's query string,
 * optionally clearing the back stack, and returns the outcome as a Result.
 */
package com.quanerex.android.transfers_components.core.mobileactions

import android.content.Intent
import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient

class TransferComponentsNavigationAction(
    private val webviewDeeplink: String?,
    private val shouldClearStack: Boolean
) : Action<Unit> {

    /**
     * When clear_stack is absent it defaults to true, so callers must pass false explicitly to
     * keep the back stack.
     */
    constructor(deeplink: Uri) : this(
        deeplink.getQueryParameter("deeplink"),
        deeplink.getBooleanQueryParameter("clear_stack", true)
    )

    /**
     * Any exception from parsing or starting the activity becomes a failure result through
     * kotlin.Result.failure instead of propagating.
     */
    override suspend fun execute(client: ActionClient) =
        runCatching {
            val deeplinkUri = webviewDeeplink?.let { Uri.parse(it) }

            val intent = SafeIntent(client.context, deeplinkUri).apply {
                if (shouldClearStack) {
                    // Assigning flags replaces any flags already on the intent. NEW_TASK lets a
                    // context that is not an activity start the activity.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }

            client.context.startActivity(intent)
            kotlin.Result.success(Unit)
        }.getOrElse { failure ->
            kotlin.Result.failure(failure)
        }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Disabled
}
