/*
 * Chooses a strategy for an incoming SSO action string and runs it with the intent and caller
 * package name.
 */
package com.quanerex.android.authentication.sso

import android.content.Intent
import com.quanerex.android.authentication.SingleSignOnAction

internal class SingleSignOnActionResolver {

    private fun getStrategy(action: String): SingleSignOnActionResolverStrategy =
        when (action) {
            SingleSignOnAction.LOGIN.value -> SingleSignOnLoginActionStrategy()
            SingleSignOnAction.LOGOUT.value -> SingleSignOnLogoutActionStrategy()
            else -> SingleSignOnEnrollmentActionStrategy()
        }

    internal fun handleAction(
        action: String,
        intent: Intent,
        packageName: String
    ) = getStrategy(action).resolveAction(intent, packageName)
}
