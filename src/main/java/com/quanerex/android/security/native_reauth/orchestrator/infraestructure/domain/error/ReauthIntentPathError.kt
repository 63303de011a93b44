/*
 * Serializable error for an incorrect intent path; as a data class, equality compares only the
 * message.
 */
package com.quanerex.android.security.native_reauth.orchestrator.infraestructure.domain.error

import com.quanerex.android.security.native_reauth.shared.error.ReauthError
import java.io.Serializable

internal data class ReauthIntentPathError(
    override val message: String = "Incorrect intent path"
): ReauthError, Serializable {
    companion object {
        /**
         * The serial version is fixed here rather than computed from the class.
         */
        private const val serialVersionUID = 1L
    }
}
