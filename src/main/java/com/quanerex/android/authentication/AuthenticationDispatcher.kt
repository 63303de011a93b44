/*
 * Announces authentication events on two channels. SSO and logout events go to EventBus under
 * their own topics and are also published through DataDispatcher on one shared topic, while logout
 * info goes only to DataDispatcher.
 */
package com.quanerex.android.authentication

import android.os.Bundle

import androidx.core.os.bundleOf
import com.quanerex.android.authentication.logout.domain.model.LogoutResponseBody
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.data_dispatcher.core.DataDispatcher

internal class AuthenticationDispatcher {
    fun postSSOEvent(session: Session) {
        // EventBus receives an empty bundle; the session travels only on the DataDispatcher
        // publish below.
        EventBus.post(AuthenticationConstants.AUTH_SSO_TOPIC, Bundle())

        DataDispatcher.publish(
            topic = "auth_event_topic",
            bundle = bundleOf(
                "login_post_sso_event_action" to session
            )
        )
    }

    fun postLogout(origin: String) {
        val bundle = Bundle()
        bundle.putString("logout_origin", origin)
        bundle.putString("login_post_logout_action", "post logout event in execution")

        // The same bundle, origin included, goes to both channels.
        EventBus.post(AuthenticationConstants.AUTH_LOGOUT_TOPIC, bundle)

        DataDispatcher.publish(
            topic = "auth_event_topic",
            bundle = bundle
        )
    }

    internal fun postLogoutInfo(logoutResponse: LogoutResponseBody) {
        DataDispatcher.publish(
            topic = "auth_event_topic",
            bundle = bundleOf(
                "logout_mode" to logoutResponse.mode,
                "logout_mode_with_user_event" to "logout_event_with_mode_and_userid"
            ).also { bundle ->
                logoutResponse.userId?.let {
                    // Added only when userId is non-null; the value passes through toLong before
                    // being stored as a string.
                    bundle.putString("logout_user_id", it.toLong().toString())
                }
            }
        )
    }
}
