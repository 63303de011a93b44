package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.utils.intent.SafeIntent

internal class SessionExpiredNavigator {

    /**
     * Whether a user session exists (the expired-session screen can only re-authorize a logged-in
     * user).
     */
    fun isLogged(): Boolean = AuthenticationFacade.isUserLogged()

    /**
     * Leaves the scoped zone for the standard one. With a deep link the user continues to it
     * again (it is resolved anew, so an expired scope asks for authorization); without one the
     * user goes home. The expired screen is finished either way.
     */
    operator fun invoke(activity: AppCompatActivity, deepLink: Uri? = null) {
        if (deepLink != null) {
            activity.startActivity(
                SafeIntent(activity, deepLink).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            )
            activity.finish()
        } else {
            launchHome(activity)
        }
    }

    companion object {

        private const val HOME_DEEPLINK = "exampleapp://home_default?from=scoped_session_expired"

        fun launchHome(activity: AppCompatActivity) {
            activity.startActivity(
                SafeIntent(activity, Uri.parse(HOME_DEEPLINK)).apply {
                    // NEW_TASK with CLEAR_TASK drops the whole current task, so Back cannot return
                    // to the expired scoped screens.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            )
        }
    }
}
