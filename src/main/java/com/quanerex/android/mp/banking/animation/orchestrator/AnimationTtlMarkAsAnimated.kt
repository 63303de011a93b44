package com.quanerex.android.mp.banking.animation.orchestrator

/**
 * Marks the [key] as animated, storing [currentTime] under it.
 *
 * @param key the preference key of the animation
 * @param currentTime the time stored for the key
 */
fun AnimationTtl.markAsAnimated(key: String, currentTime: Long) {
    // commit() writes synchronously, blocking the caller; its success result is ignored.
    sharedPreferences.edit().putLong(key, currentTime).commit()
}
