package com.quanerex.android.security.security_ui.applock.presentation.state

/**
 * Enum that represents the different icon types available for AppLock UI.
 */
internal enum class AppLockIcon {
    /**
     * PPP icon.
     */
    PPP,

    /**
     * Fingerprint icon.
     */
    FINGERPRINT
}
