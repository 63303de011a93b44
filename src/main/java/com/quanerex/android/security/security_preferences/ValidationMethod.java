package com.quanerex.android.security.security_preferences;

/**
 * How the user passed a screen lock validation. The text form (toString) is what is stored in
 * ScreenLockManager.validationMethod and tracked as "screenlock_method_used".
 */
public enum ValidationMethod {
    NONE("none"),
    DEVICE_CREDENTIAL("basic_screenlock"),
    BIOMETRICS("biometrics"),
    FACETEC("facetec");

    private final String value;

    ValidationMethod(final String value) {
        this.value = value;
    }

    /**
     * The text form of the method a screen lock result code stands for: 1 is the device
     * credential (PIN, pattern or password), 2 a biometric; any other code is NONE.
     */
    public static String getByCode(final int code) {
        switch (code) {
            case 1:
                return DEVICE_CREDENTIAL.toString();
            case 2:
                return BIOMETRICS.toString();
            default:
                return NONE.toString();
        }
    }

    @Override
    public String toString() {
        return value;
    }
}
