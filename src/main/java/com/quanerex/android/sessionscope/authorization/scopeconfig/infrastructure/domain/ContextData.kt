/*
 * Serializable model holding the single title string used for a configuration context's start or
 * end.
 */
package com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.domain

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ContextData(
    val title: String,
): Serializable {

    companion object {
        private const val serialVersionUID = 413574936933560935L
    }
}
