package com.quanerex.android.congrats.v2.utils

/**
 * Remembers when the feedback screen last went to background (0 until it first does), so the time
 * spent away can be measured when the user comes back.
 */
class ActivityTimeTracker {
    var backgroundTimestamp: Long = 0L
}
