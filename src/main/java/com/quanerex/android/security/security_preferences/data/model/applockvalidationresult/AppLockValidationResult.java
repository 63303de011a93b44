package com.quanerex.android.security.security_preferences.data.model.applockvalidationresult;

/**
 * Outcome of an app lock validation: only APPLOCK_LAUNCHED means the app lock screen was started.
 */
public enum AppLockValidationResult {
    APPLOCK_LAUNCHED,
    USER_NOT_LOGGED,
    SCREENLOCK_NOT_AVAILABLE,
    APPLOCK_NOT_ENROLLED,
    APPLOCK_NOT_NEEDED
}
