package com.quanerex.android.sessionscope.authorization.transition.infrastructure.applock

import com.quanerex.android.security.security_preferences.AppLockLauncher

/**
 * Wrapper over the security preferences.
 */
class AppLockPreferences(private val securityPreferences: AppLockLauncher? = AppLockLauncher.INSTANCE) {

    /**
     * Result of an app lock validation.
     */
    data class AppLockValidationResult2 internal constructor(
        internal val wasAppLockLaunched: Boolean
    ) {
        /**
         * Uses a fixed label rather than the class name, so renaming the class leaves logged text
         * unchanged.
         */
        override fun toString() = "SAAppLockValidationResult(wasAppLockLaunched=$wasAppLockLaunched)"
    }
}
