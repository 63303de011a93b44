/*
 * Handles a logout the server blocked: it opens LogoutBlockActivity in a new task, passing the
 * supplied time and a home deeplink built from clientId. It then records the redirection and
 * reports failure through the callback.
 */
package com.quanerex.android.authentication.logout.domain.usecase.status

import android.content.Context
import android.content.Intent
import com.quanerex.android.authentication.logout.data.interfaces.LogoutCallback
import com.quanerex.android.authentication.logout.domain.provider.HomeDeeplinkProvider
import com.quanerex.android.authentication.logout.domain.usecase.strategy.LogoutHandleResponseUseCaseInterface
import com.quanerex.android.authentication.logout.view.LogoutBlockActivity
import com.quanerex.android.authentication.tracking.LogoutEventTracker

class LogoutBlockedUseCase(
    private val callback: LogoutCallback,
    private val context: Context,
    private val clientId: String,
    private val time: Long,
    private val logoutEventTracker: LogoutEventTracker
) : LogoutHandleResponseUseCaseInterface {

    companion object {
        private const val TIME_KEY = "timeValue"
        private const val URI_KEY = "redirection_uri"

        private const val DEFAULT_ERROR = "Auth: logout was blocked by server."
    }

    private fun redirectToBlockScreen() {
        val uri = HomeDeeplinkProvider(clientId).provide()
        val blockedLogoutIntent = Intent(context, LogoutBlockActivity::class.java)
        blockedLogoutIntent.apply {
            putExtra(TIME_KEY, time)
            putExtra(URI_KEY, uri.toString())
            // NEW_TASK lets a non-Activity Context start the screen, and TASK_ON_HOME puts that
            // task above the home screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
        }
        // Passes the activity's class name to trackRedirection before the launch; the string that
        // apply returns is discarded.
        LogoutBlockActivity::class.java.name.apply(logoutEventTracker::trackRedirection)
        context.startActivity(blockedLogoutIntent)
    }

    override fun invoke() {
        redirectToBlockScreen()
        // Failure is reported only after startActivity returns, so if the launch throws, the
        // callback is skipped.
        callback.failure(Error(DEFAULT_ERROR))
    }
}
