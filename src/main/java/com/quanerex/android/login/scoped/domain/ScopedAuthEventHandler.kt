/*
 * Closes the login deep-link activity when a dispatched event arrives and reports success or
 * cancellation to its caller. The listener must be a LoginDeepLinkActivity, or the cast in onEvent
 * throws ClassCastException. Only the exact event type "scoped_auth_success" gives RESULT_OK with
 * a slide-left exit. Any other value gives RESULT_CANCELED with a slide-right exit.
 */
package com.quanerex.android.login.scoped.domain

import android.app.Activity
import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.login.LoginAnimationResources
import com.quanerex.android.login.LoginDeepLinkActivity
import com.quanerex.android.login.shared.domain.interfaces.SharedDomainMarker

/**
 * Subscriber to close login after scoped auth authentication.
 */
internal class ScopedAuthEventHandler(private val listener: SharedDomainMarker) : Subscriber {

    override fun onEvent(bundle: Bundle) {
        // A missing "event_type" key makes getString return null, which is not equal to the
        // string, so the screen closes as cancelled.
        val close = bundle.getString("event_type") == "scoped_auth_success"
        if (close) {
            (listener as LoginDeepLinkActivity).run {
                // The result has to be set before finish() so that the caller receives it, and the
                // activity's own intent is passed back as the result data.
                setResult(Activity.RESULT_OK, intent)
                finish()
                // Called right after finish() so that these animations replace the default closing
                // transition.
                overridePendingTransition(
                    LoginAnimationResources.login_activity_slide_in_right,
                    LoginAnimationResources.login_activity_slide_out_left
                )
            }
        } else {
            (listener as LoginDeepLinkActivity).run {
                setResult(Activity.RESULT_CANCELED, intent)
                finish()
                overridePendingTransition(
                    LoginAnimationResources.login_activity_fade_in,
                    LoginAnimationResources.login_activity_slide_out_right
                )
            }
        }
    }

    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

    override fun threadMode(): ThreadMode = ThreadMode.CALLER
}
