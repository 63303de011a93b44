package com.quanerex.android.security.security_preferences.challenge

/**
 * Receives the screen lock challenge counter of the current user.
 */
fun interface ChallengeResultHandler {
    fun onResult(counter: Int)
}
