/*
 * Serializable error for a missing redirect query parameter, with a default message callers may
 * override.
 */
package com.quanerex.android.security.native_reauth.orchestrator.infraestructure.domain.error

import com.quanerex.android.security.native_reauth.shared.error.ReauthError
import java.io.Serializable

/**
 * Two instances with equal messages compare equal.
 */
internal data class ReauthNullRedirectQueryParamError(
    override val message: String = "Null redirect query param"
): ReauthError, Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
