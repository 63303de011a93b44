/*
 * Sends the user to the home screen after a scoped session expires, starting it in a new task that
 * replaces the current one.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.commons.utils.intent.SafeIntent

internal class SessionExpiredNavigator {

    companion object {

        private const val HOME_DEEPLINK = "exampleapp://home_default?from=scoped_session_expired"

        fun launchHome(activity: AppCompatActivity) {
            activity.startActivity(
                SafeIntent(activity, Uri.parse(HOME_DEEPLINK)).apply {
                    // CLEAR_TASK works only together with NEW_TASK; combined, they drop every
                    // activity of the existing task, so Back cannot return to the expired scoped
                    // screens.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            )
        }
    }
}
