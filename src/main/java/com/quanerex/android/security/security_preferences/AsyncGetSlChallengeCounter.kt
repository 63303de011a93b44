/*
 * Reads the current user's SL challenge counter and passes it to the callback before returning.
 */
package com.quanerex.android.security.security_preferences

import com.quanerex.android.security.security_preferences.data.commons.ResultCallback

internal fun ScreenLockManagerHandoff.asyncGetSLChallengeCounter(callback: ResultCallback) {
    var result = 0
    // Without a user id, preferences or stored value, the callback gets 0.
    currentUserId()?.let { id -> this.preferences()?.getLong(0L, "user.sl.challenge.counter.{0}", id)?.let { result = it.toInt() } }
    callback.onResult(result)
}
