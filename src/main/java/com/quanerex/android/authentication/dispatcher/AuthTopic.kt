/*
 * Holds string constants that name event topics and an event key used by dispatcher code.
 */
package com.quanerex.android.authentication.dispatcher

internal object AuthTopic {

    const val AUTH_EVENT_TOPIC = "auth_event_topic"

    const val SINGLE_SIGN_ON_EVENT_TOPIC = "single_sign_on_event_topic"

    object EventKey {

        const val LOGOUT_MODE_WITH_USER_EVENT_KEY_VALUE = "logout_event_with_mode_and_userid"
    }
}
