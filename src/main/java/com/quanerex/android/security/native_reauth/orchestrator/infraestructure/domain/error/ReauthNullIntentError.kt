/*
 * Serializable error for a null intent, carrying a message that callers may override.
 */
package com.quanerex.android.security.native_reauth.orchestrator.infraestructure.domain.error

import com.quanerex.android.security.native_reauth.shared.error.ReauthError
import java.io.Serializable

internal data class ReauthNullIntentError(
    override val message: String = "Null intent"
): ReauthError, Serializable {
    companion object {
        /**
         * An explicit serialVersionUID pins the serialized class version.
         */
        private const val serialVersionUID = 1L
    }
}
