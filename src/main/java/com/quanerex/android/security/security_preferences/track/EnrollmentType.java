package com.quanerex.android.security.security_preferences.track;

/**
 * How an app lock enrollment change came about; tracked as "enrollment_type".
 */
public enum EnrollmentType {
    MANUAL,
    AUTOENROLLED,
    ONBOARDING,
    FACE_OFF,
    PRIORITIZED_WITHOUT_BIOMETRIC,
    DISABLED_FALLBACK_AUTHORIZATION,
    DISABLED_FALLBACK_RETRY_AUTHORIZATION,
    DISABLED_FALLBACK_WITHOUT_FACETEC_AUTHORIZATION
}
