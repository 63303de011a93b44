/*
 * Actions for single-sign-on intents; value is the string sent as the "sso_action" extra.
 */
package com.quanerex.android.authentication

enum class SingleSignOnAction(val value: String) {
    LOGIN("sso_login_action"),
    LOGOUT("sso_logout_action"),
    ENROLLMENT("sso_enrollment_action")
}
