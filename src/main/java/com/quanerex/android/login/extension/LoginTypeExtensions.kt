package com.quanerex.android.login.extension

import com.quanerex.android.login.LoginType

/**
 * True when the navigation's login type starts a flow on another account, so the current session
 * is logged out before the new one is saved (a switch to a collaborator account).
 */
internal fun String.isLogoutRequired(): Boolean =
    LoginType.fromFlow(this) == LoginType.SWITCH_COLLABORATOR
