/*
 * Handles dispatcher events while a chat screen is showing. A bundle whose "event_type" equals the
 * login-success constant starts an external view intent for the home deep link, and every other
 * event type is ignored. The listener is called on the thread that dispatches the event.
 */
package com.quanerex.android.assistant.chat.v2.subscribers.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.assistant.chat.ui.chat.ChatActivity
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher

class LoginSuccessSubscriber(val loginFinishListener: LoginSubscriber) : EventListener2 {

    companion object {
        private const val LOGIN_SUCCESS = "login_success"
    }

    override fun onEvent(bundle: Bundle) {
        val status = bundle.getString("event_type")

        if (LOGIN_SUCCESS == status) {
            // This cast throws ClassCastException when the listener passed in is not a
            // ChatActivity.
            val activity = loginFinishListener as ChatActivity
            // Opens the home of the app whose scheme matches the chat's deep link.
            val scheme = activity.deepLink.scheme
            // A null scheme, or any scheme without the first literal as a substring, falls back to
            // the second literal.
            val appScheme = if (scheme != null && scheme.contains("mercadopago")) "mercadopago" else "meli"
            val homeDeepLink = "$appScheme://home/"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(homeDeepLink).buildUpon().build())
            // If the target activity is already in the task, the activities above it are cleared
            // and the existing one gets the intent.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivity(intent)
        }
    }

    override fun engineClass(): Class<*> {
        return BaseEventDispatcher::class.java
    }

    override fun threadMode() = ThreadMode.CALLER
}
