/*
 * Runs a mobile action for a deeplink, mainly for Java callers. execute gets a nullable
 * LifecycleOwner for the context and passes its lifecycleScope on. executeMobileAction then
 * launches the action in that scope with a new ActionClient and the shared ActionExecutor.state.
 */
package com.quanerex.android.wallet.home.api.view

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.f3
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionExecutorHelper
import kotlinx.coroutines.launch

internal object JavaActionExecutor {

    @JvmStatic
    internal fun execute(context: Context, deeplink: String) {
        val lifecycleOwner: LifecycleOwner? = f3.e(context)
        executeMobileAction(context, deeplink, lifecycleOwner?.lifecycleScope)
    }

    internal fun executeMobileAction(
        context: Context,
        deeplink: String,
        lifecycleScope: LifecycleCoroutineScope?,
        args: Bundle? = null
    ) {
        // launch always returns a Job, so the elvis throw fires only when lifecycleScope is null,
        // which is the case when execute got no LifecycleOwner. The launched action is cancelled
        // with that lifecycle.
        lifecycleScope?.launch {
            val actionClient = ActionClient(context, false)
            ActionExecutorHelper.execute(
                ActionExecutor.state,
                actionClient,
                deeplink,
                args
            )
        } ?: throw (IllegalArgumentException("Context must be a LifecycleOwner to execute actions"))
    }
}
