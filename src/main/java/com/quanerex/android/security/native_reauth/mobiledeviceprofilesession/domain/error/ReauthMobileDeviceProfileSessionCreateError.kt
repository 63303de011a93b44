/*
 * Stateless singleton error whose message is a compile-time constant that callers can also read
 * directly.
 */
package com.quanerex.android.security.native_reauth.mobiledeviceprofilesession.domain.error

import com.quanerex.android.security.native_reauth.shared.error.ReauthError

/**
 * Error class for device session creation
 */
internal object ReauthMobileDeviceProfileSessionCreateError : ReauthError {
    /**
     * The getter is computed, so no backing field is stored.
     */
    override val message: String
        get() = MESSAGE

    const val MESSAGE = "Error creating mobile device profile session"
}
