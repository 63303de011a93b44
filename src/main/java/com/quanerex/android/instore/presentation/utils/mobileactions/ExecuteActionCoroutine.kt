/*
 * Returns a suspend block that does nothing until launched in a coroutine scope; then it runs the
 * named action with its optional bundle through ActionExecutor using a new ActionClient, and
 * passes the outcome to the success or failure callback.
 */
package com.quanerex.android.instore.presentation.utils.mobileactions

import android.content.Context
import android.os.Bundle
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import kotlinx.coroutines.CoroutineScope

internal fun executeActionCoroutine(
    context: Context,
    providesLoading: Boolean?,
    action: String,
    bundle: Bundle?,
    onSuccess: (() -> Unit)?,
    onFailure: ((Throwable) -> Unit)?,
): suspend CoroutineScope.() -> Unit = {
    // Loading is provided unless the caller explicitly turns it off.
    ActionExecutor.execute(ActionClient(context, providesLoading ?: true), action, bundle)
        .onSuccess {
            onSuccess?.invoke()
        }
        .onFailure { exception ->
            exception.let {
                // With a null onFailure the error reaches no callback.
                onFailure?.invoke(it)
            }
        }
}
