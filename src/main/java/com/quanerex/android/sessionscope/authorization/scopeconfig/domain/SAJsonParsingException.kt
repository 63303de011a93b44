/*
 * Wraps a JSON parsing failure in the shared authorization base exception with a fixed message.
 */
package com.quanerex.android.sessionscope.authorization.scopeconfig.domain

import com.quanerex.android.sessionscope.authorization.tracking.domain.SessionsAuthorizationBaseException

internal class SAJsonParsingException(
    reason: Exception
) : SessionsAuthorizationBaseException("Authorization: Unexpected error parsing the json", reason) {
    companion object {
        /**
         * Pins the serialization version.
         */
        private const val serialVersionUID = 1L
    }
}
