/*
 * Serializable scope definition made of a name, an ordered list of ScopeFlowModel flow steps, and
 * one non-null Configuration.
 */
package com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.domain

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ScopeModel (
    val name: String,
    val flow: List<ScopeFlowModel>,
    val configuration: Configuration
): Serializable{

    companion object {
        private const val serialVersionUID = 7740246266721874299L
    }
}
