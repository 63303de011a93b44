/*
 * Carries a screenlock failure status and reason, defaulting to -20 and a cancellation message,
 * and prints both under a cancel-error label.
 */
package com.quanerex.android.security.native_reauth.shared.screenlock.domain.error

data class ScreenlockErrorDetail(
    val status: Int = DEFAULT_STATUS,
    val reason: String = DEFAULT_REASON
) {
    override fun toString(): String = "ReauthScreenlockCancelError(status=$status, reason=$reason)"

    companion object {
        private const val DEFAULT_STATUS = -20
        private const val DEFAULT_REASON = "Screenlock cancelled."
    }
}
