/*
 * Holds back a payapp deeplink while the user is logged out, opens the login screen, and starts
 * the deeplink once login succeeds. handleUrl records the URL in pendingDeeplink and
 * onLoginSuccess consumes it, so the two share that field and run in that order. loginEvent wraps
 * this presenter for the activity to register on the event bus. Both paths cast the view to
 * PixWebViewActivity, so any other WebkitMpPixContract fails with a ClassCastException.
 */
package com.quanerex.android.webkitextensions.mp.webkit1.pix.presenter

import android.net.Uri
import androidx.core.app.TaskStackBuilder
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.login.event.LoginLoadingEventListener
import com.quanerex.android.login.listeners.LoginSuccessListener
import com.quanerex.android.webkitextensions.mp.webkit1.pix.view.PixWebViewActivity

class PixPresenter(private val view: WebkitMpPixContract) : LoginSuccessListener {

    private var pendingDeeplink: String? = null
    val loginEvent: Lazy<LoginLoadingEventListener> = lazy {
        LoginLoadingEventListener(this)
    }

    fun handleUrl(url: String): Boolean {
        var handled = false
        if (url.startsWith("payapp://") && !AuthenticationFacade.isUserLogged()) {
            // Keep the deeplink so it can be opened once the user has logged in
            pendingDeeplink = url
            val activity = view as PixWebViewActivity
            activity.startActivity(SafeIntent(activity, Uri.parse("marketapp://login?registrationShown=false")))
            handled = true
        }
        return handled
    }

    override fun onLoginSuccess() {
        pendingDeeplink?.let {
            (view as PixWebViewActivity).let { context ->
                // Home is placed below the pending deeplink so back navigation lands there
                val builder = TaskStackBuilder.i(context).apply {
                    if (it != "payapp://home") d(SafeIntent(context, Uri.parse("payapp://home")))
                    d(SafeIntent(context, Uri.parse(it)))
                }
                builder.startActivities()
            }
        }
        // Cleared even when nothing was pending, so a later login success cannot replay an old
        // deeplink.
        pendingDeeplink = null
    }

    override fun onLoginCancel() {
    }

    companion object
}
