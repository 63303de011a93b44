package com.quanerex.android.security.security_ui.securityblocker

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute

internal suspend fun executeBlockerCallback(activity: AppCompatActivity, deeplink: String) {
    val client = ActionClient(activity, isSync = true)
    val uri = Uri.parse(deeplink)
    // With no listener, the action's result is not reported back here.
    ActionExecutor.execute(client = client, actionUri = uri, listener = null)
    // The blocker closes only after execute returns, so it stays on screen while the action is
    // dispatched.
    activity.finish()
}
