/*
 * Saves the counter for the current user; writes nothing without a user id or preferences.
 */
package com.quanerex.android.security.security_preferences

internal fun ScreenLockManagerHandoff.asyncUpdateSLChallengeCounter(counter: Int) {
    currentUserId()?.let { id -> this.preferences()?.putInt(counter, "user.sl.challenge.counter.{0}", id) }
}
