/*
 * Serializable error for a URI parse failure; its only state is the message string.
 */
package com.quanerex.android.security.native_reauth.orchestrator.infraestructure.domain.error

import com.quanerex.android.security.native_reauth.shared.error.ReauthError
import java.io.Serializable

internal data class ReauthParseUriError(
    override val message: String = "Parse uri error"
): ReauthError, Serializable {
    companion object {
        /**
         * The pinned serial version avoids a computed one.
         */
        private const val serialVersionUID = 1L
    }
}
