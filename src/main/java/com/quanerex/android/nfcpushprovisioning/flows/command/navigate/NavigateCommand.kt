/*
 * Handles navigate actions by opening the action's deeplink as an ACTION_VIEW intent. It asks the
 * package manager which activities can handle the intent and launches only if at least one
 * matches; otherwise it logs errors. If the action asks to leave the stack and the context is an
 * Activity, that activity finishes after the launch.
 */
package com.quanerex.android.nfcpushprovisioning.flows.command.navigate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpushprovisioning.flows.actions.base.Action
import com.quanerex.android.nfcpushprovisioning.flows.actions.navigate.NavigateData
import com.quanerex.android.nfcpushprovisioning.flows.command.base.Command
import com.quanerex.android.nfcpushprovisioning.flows.extensions.launchIntent

class NavigateCommand(private val context: Context) : Command {
    override fun execute(
        action: Action,
        liveData: MutableLiveData<Any>?,
        isPrimaryAction: Boolean?
    ) {
        // Assumes every action routed here carries NavigateData; any other data type throws
        // ClassCastException.
        val data = action.data as NavigateData
        // A null deeplink skips all of this and logs NULL_DEEPLINK_ERROR.
        data.deeplink?.let { deeplink ->
            val deepLinkIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
            val activities: MutableList<ResolveInfo> =
                context.packageManager.queryIntentActivities(
                    deepLinkIntent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
            if (activities.size > 0) {
                // With a context that is not an Activity, deleteFromStack has no effect and only
                // the launch happens.
                if (data.deleteFromStack == true && context is Activity) {
                    context.launchIntent(deepLinkIntent)
                    context.finish()
                } else {
                    context.launchIntent(deepLinkIntent)
                }
            } else {
                Log.error(DEEPLINK_ERROR)
                Log.debug(NAVIGATE_COMMAND_ERROR)
            }
        } ?: Log.error(NULL_DEEPLINK_ERROR)
    }

    companion object {
        private const val DEEPLINK_ERROR = "Error trying to navigate to deeplink: "
        private const val NULL_DEEPLINK_ERROR = "Error trying to navigate to null path"
        private const val NAVIGATE_COMMAND_ERROR = "NAVIGATE_COMMAND_ERROR"
    }
}
