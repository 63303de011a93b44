/*
 * Collects the string keys for single-sign-on and logout event data.
 */
package com.quanerex.android.authentication.dispatcher.domain

internal object AuthKeys {

    const val SINGLE_SIGN_ON_INTENT_RESULT_EVENT_KEY = "single_sign_on_intent_result_event_key"

    const val LOGIN_POST_SSO_EVENT_KEY = "login_post_sso_event_action"

    const val LOGIN_POST_LOGOUT_KEY = "login_post_logout_action"

    const val LOGIN_POST_LOGOUT_ORIGIN_KEY = "logout_origin"

    /**
     * This is a different string from AuthTopic.EventKey.LOGOUT_MODE_WITH_USER_EVENT_KEY_VALUE, so
     * the two keys are not interchangeable.
     */
    const val LOGOUT_MODE_WITH_USER_EVENT_KEY = "logout_mode_with_user_event"

    const val LOGOUT_USER_ID_KEY = "logout_user_id"

    const val LOGOUT_MODE_KEY = "logout_mode"
}
