package com.quanerex.android.security.biometrics_ui;

public enum DeviceSecurityFeatureStatus {
    /**
     * Device requiring API level is required to run the feature status check.
     */
    NOT_AVAILABLE_FOR_VERSION,
    /**
     * Current device does not meet the security feature requirements.
     */
    NOT_AVAILABLE_FOR_HARDWARE,
    /**
     * User has the security feature disabled.
     */
    DISABLED,
    /**
     * Device security feature is enabled by the user.
     */
    ENABLED,
    /**
     * Device has configured a pin, a password or a pattern as security features.
     */
    ENABLED_PIN_OR_PASSWORD_OR_PATTERN,
    /**
     * Unexpected error occurred.
     */
    ERROR
}
