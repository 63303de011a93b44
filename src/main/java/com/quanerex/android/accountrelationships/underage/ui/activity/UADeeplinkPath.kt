/*
 * Maps each supported last path segment of an under-age validation deeplink to a constant.
 */
package com.quanerex.android.accountrelationships.underage.ui.activity

internal enum class UADeeplinkPath(val pathName: String) {
    REJECTED("rejected"),
    ACCEPTED("accepted"),
    REDIRECT("redirect"),
    TUTOR_EMAIL("tutor-email")
}
