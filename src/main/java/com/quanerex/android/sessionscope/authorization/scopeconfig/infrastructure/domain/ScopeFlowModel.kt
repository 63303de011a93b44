/*
 * Serializable description of one flow step: type and data strings, a FlowStatus, and an
 * excludeBanner flag that defaults to false.
 */
package com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.domain

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ScopeFlowModel (
    val type: String,
    val data: String,
    val excludeBanner: Boolean = false,
    val status: FlowStatus
): Serializable {

    companion object {
        private const val serialVersionUID = 4027464264685034557L
    }
}
