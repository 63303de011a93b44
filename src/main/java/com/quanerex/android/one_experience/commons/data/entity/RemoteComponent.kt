/*
 * Serialized component shape whose fields may all be null, with child components keyed by string,
 * forming a tree.
 */
package com.quanerex.android.one_experience.commons.data.entity

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RemoteComponent(
    val id: String?,
    val type: String?,
    val tracking: RemoteTracking?,
    val configuration: Map<String, Any?>?,
    val components: Map<String, RemoteComponent>?,
)
