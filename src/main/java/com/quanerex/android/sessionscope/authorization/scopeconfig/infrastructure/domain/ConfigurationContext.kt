/*
 * Serializable pair of optional start and end ContextData, both defaulting to null, so either or
 * both may be absent.
 */
package com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.domain

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ConfigurationContext(
    val start: ContextData? = null,
    val end: ContextData? = null
): Serializable {

    companion object {
        private const val serialVersionUID = 8026374122512276559L
    }
}
