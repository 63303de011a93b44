package com.quanerex.android.maxwell_integrations.components.ui.fab.domain.session

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.security.security_preferences.ScreenLockManager

/**
 * Evaluates whether the FAB should be blocked based on session and screen-lock state.
 *
 * The FAB must not be injected when the user is logged in but has not yet validated the opening
 * lock. This class checks both conditions:
 * 1.The user is logged in ([AuthenticationInstance.isUserLoggedAsync]).
 * 2.Both screen-lock checks of the security preferences report the lock as pending.
 *
 * Fail-closed: any unexpected error returns `true` (FAB blocked).
 */
internal class SessionBlockingCheck(
    private val gate: DefaultSessionGate,
) {
    /**
     * Returns true when the FAB must be blocked.
     */
    suspend operator fun invoke(): Boolean {
        val isLoggedIn = AuthenticationInstance.isUserLoggedAsync()
        // Guests return before any lock state is read, so the try block only runs for logged-in
        // users.
        if (!isLoggedIn) return false   // guest → FAB allowed
        return try {
            gate.sessionLockProvider
            // Because of &&, the second check is read only when the first is true.
            val lockPending = ScreenLockManager.p.E() &&
                com.quanerex.android.security.security_preferences.c.g.e
            lockPending // blocked while the lock is pending
        } catch (t: Throwable) {
            true // fail closed
        }
    }
}
