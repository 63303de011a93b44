package com.quanerex.android.security.security_ui.securitysettings.mp;

/**
 * Set by ScreenLockPresenter.refreshLockState. The two ENROLLED values differ only in
 * ScreenLockManager.isPppDisabled().
 */
public enum ScreenLockLevel {
    /**
     * No biometrics hardware installed
     */
    NO_FINGERPRINT_HARDWARE,
    /**
     * Biometrics supported on the hardware, but not enrolled yet
     */
    FINGERPRINT_NOT_ENROLLED,
    /**
     * Biometrics hardware enrolled, and PPP enabled
     */
    FINGERPRINT_ENROLLED_PPP_ENABLED,
    /**
     * Biometrics hardware enrolled, and PPP disabled
     */
    FINGERPRINT_ENROLLED_PPP_DISABLED
}
