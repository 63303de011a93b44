/*
 * Holds topic and bundle-key strings shared across the authentication package; the SSO and logout
 * topics are the ones AuthenticationDispatcher posts to.
 */
package com.quanerex.android.authentication

object AuthenticationConstants {
    const val AUTH_SSO_TOPIC = "auth_sso"

    const val AUTH_SECRET_KEY_TOPIC = "auth_secret_key"
    const val AUTH_SECRET_KEY_BUNDLE_KEY = "auth_secret_bundle_key"

    const val AUTH_LOGOUT_TOPIC = "auth_logout"

    const val DELETE_LEGACY_PROFILE_ID_TOPIC = "delete_device_profile_id"
    const val INVALID_DEVICE_PROFILE_ID = "invalid_device_profile_id"
    const val EMPTY_SESSION_INVALID_FIELD = ""
}
