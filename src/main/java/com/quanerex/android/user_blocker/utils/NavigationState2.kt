package com.quanerex.android.user_blocker.utils

import android.content.Intent

class NavigationState2 private constructor() {
    var isActive: Boolean = true
    var isLocked: Boolean = false
    var isEnabled: Boolean = true
    var pendingIntent: Intent? = null

    var redirectUrl: String? = null
    var errorMessage: String? = null

    /**
     * Copy of the state taken when the app goes to background (the reset-app background action).
     */
    var savedState: NavigationState2? = null

    /**
     * A copy of the fields above as they are now.
     */
    val currentState: NavigationState2
        get() = NavigationState2().also {
            it.isActive = isActive
            it.isLocked = isLocked
            it.isEnabled = isEnabled
            it.pendingIntent = pendingIntent
            it.redirectUrl = redirectUrl
            it.errorMessage = errorMessage
        }

    companion object {
        @Volatile
        private var instance: NavigationState2? = null

        /**
         * The volatile field plus the second null check inside synchronized make every thread get
         * the same instance.
         */
        fun getInstance(): NavigationState2 {
            return instance ?: synchronized(this) {
                instance ?: NavigationState2().also { instance = it }
            }
        }
    }

    /**
     * This restores the same defaults as a freshly created instance.
     */
    fun reset() {
        isActive = true
        isLocked = false
        isEnabled = true
        pendingIntent = null
        redirectUrl = null
        errorMessage = null
    }
}
