/*
 * Path names for hub deep links, with each constant holding the path segment it matches.
 * REGISTRATION_RECOVERY uses a hyphen where the others use underscores.
 */
package com.quanerex.android.hub.ui.activity

enum class HubDeepLinkPath(val pathName: String?) {
    START("start"),
    START_REGISTRATION("start_registration"),
    LANDING("landing"),
    COMPLETE_STEP("complete_step"),
    CROSS_RESUME("cross_resume"),
    FINISH("finish"),
    CLOSE("close"),
    RECOVERY("recovery"),
    REGISTRATION_RECOVERY("registration-recovery"),
    LOGIN_REDIRECT("login_redirect")
}
