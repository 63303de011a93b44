/*
 * Runs a blocker's callback deeplink through the mobile actions executor, then closes the activity
 * that started it.
 */
package com.quanerex.android.security.security_ui.securityblocker

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionExecutorHelper
import kotlinx.coroutines.launch

object BlockerCallbackActionExecutor {

    // Runs the callback deeplink as a mobile action and closes the activity afterwards
    fun execute(activity: AppCompatActivity, deeplink: String) {
        // The coroutine is tied to the activity's lifecycle, so if the activity is destroyed
        // first, the work is cancelled and finish() is not reached.
        activity.lifecycleScope.launch {
            ActionExecutorHelper.execute(
                ActionExecutor,
                ActionClient(activity, true),
                Uri.parse(deeplink),
                null
            )
            // Runs only after the execute call returns, so the activity stays open while the
            // deeplink is being handled.
            activity.finish()
        }
    }
}
