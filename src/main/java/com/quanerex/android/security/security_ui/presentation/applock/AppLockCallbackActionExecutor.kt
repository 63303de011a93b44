/*
 * Runs a deeplink through the shared action executor inside the activity's lifecycle coroutine and
 * closes the activity once execution returns.
 */
package com.quanerex.android.security.security_ui.presentation.applock

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionExecutorHelper
import kotlinx.coroutines.launch

internal class AppLockCallbackActionExecutor {

    /**
     * Executes a deeplink, then finishes the Activity.
     */
    fun execute(activity: AppCompatActivity, deeplink: String) {
        // The lifecycle scope cancels this coroutine if the activity is destroyed first, in which
        // case finish is never reached.
        activity.lifecycleScope.launch {
            val client = ActionClient(activity, true)
            ActionExecutorHelper.execute(ActionExecutor.state, client, deeplink, null)
            // Comes after execute returns, so the activity stays open while the deeplink is
            // handled.
            activity.finish()
        }
    }
}
