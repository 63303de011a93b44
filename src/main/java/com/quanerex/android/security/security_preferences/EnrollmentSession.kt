package com.quanerex.android.security.security_preferences

/**
 * Process-wide state of the screen lock enrollment: whether an enrollment is in progress. The
 * blocker flow clears it once the device lock has been set up.
 */
class EnrollmentSession private constructor() {

    @Volatile
    var isActive: Boolean = false

    companion object {
        @JvmStatic
        val instance: EnrollmentSession = EnrollmentSession()
    }
}
