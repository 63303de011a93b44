/*
 * Parses the deeplink into a Uri, executes it via ActionExecutor with a new ActionClient, then
 * finishes the activity.
 */
package com.quanerex.android.security.security_ui.securityblocker

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute

internal suspend fun executeBlockerCallback(activity: AppCompatActivity, deeplink: String) {
    val client = ActionClient(activity, true)
    val uri = Uri.parse(deeplink)
    // The action's result is not used here.
    ActionExecutor.execute(client, uri, null)
    // Reached only after execute returns; an exception from it leaves the activity open.
    activity.finish()
}
