/*
 * Serializable error for null intent data, whose default message can be replaced per instance.
 */
package com.quanerex.android.security.native_reauth.orchestrator.infraestructure.domain.error

import com.quanerex.android.security.native_reauth.shared.error.ReauthError
import java.io.Serializable

/**
 * Equality and hashCode derive from the message alone.
 */
internal data class ReauthNullIntentDataError(
    override val message: String = "Intent data is null"
): ReauthError, Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
