/*
 * Performs an SSO logout only when a user is logged in and the intent's user_id is absent or
 * matches the current user. A mismatch is tracked as a skipped logout instead.
 */
package com.quanerex.android.authentication.sso

import android.content.Intent
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.authentication.AuthenticationManager
import com.quanerex.android.authentication.tracking.SingleSignOnEventTracker

/**
 * The tracker defaults to a new SingleSignOnEventTracker and can be supplied by the caller.
 */
internal class SingleSignOnLogoutActionStrategy(
    private val tracker: SingleSignOnEventTracker = SingleSignOnEventTracker()
) : SingleSignOnActionResolverStrategy {

    private fun trackLogoutSkipped(targetUserId: String?, currentUserId: String?) {
        tracker.trackLogoutSkipped(targetUserId, currentUserId)
    }

    override fun resolveAction(intent: Intent, packageName: String) {
        if (AuthenticationInstance.isUserLogged) {
            val targetUserId = intent.getStringExtra("user_id")
            val currentUserId = AuthenticationInstance.userId

            // For example, current user "u1" with user_id "u2" is skipped, while "u1" or no
            // user_id logs out.
            if (targetUserId != null && targetUserId != currentUserId) {
                trackLogoutSkipped(targetUserId, currentUserId)
            } else {
                AuthenticationManager
                    .getInstance()
                    .onSingleLogout()
            }
        }
    }
}
