/*
 * Builds a deep-link intent limited to this app's package. If no activity in the app resolves it,
 * the package is cleared and the action is set to ACTION_VIEW, so any app may handle it.
 */
package com.quanerex.android.mobile_actions.core.common.launcher

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri

class SafePrioritizedIntent(context: Context, uri: Uri) : Intent() {
    init {
        setPackage(context.packageName)
        data = uri
        if (!canHandleDeepLink(context)) {
            `package` = null
            action = ACTION_VIEW
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun canHandleDeepLink(context: Context) =
        context.packageManager.queryIntentActivities(this, 0).size > 0
}
