/*
 * Holds an expiration date and its scope list, serializable through java.io.Serializable.
 */
package com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.domain

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import java.util.Date

@Model
data class ScopedSessionConfigModel(
    val expiration: Date,
    val scopes : List<ScopeModel>
) : Serializable {
    companion object {
        /**
         * Kept fixed so previously serialized instances still deserialize after recompiling.
         */
        private const val serialVersionUID = 1976558654274122592L
    }
}
