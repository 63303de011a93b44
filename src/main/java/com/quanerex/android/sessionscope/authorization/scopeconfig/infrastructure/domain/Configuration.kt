/*
 * Serializable top-level model that wraps one ConfigurationContext and serves as the configuration
 * of each ScopeModel.
 */
package com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.domain

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Configuration(
    val context: ConfigurationContext
): Serializable {

    companion object {
        private const val serialVersionUID = -1716628624867606526L
    }
}
