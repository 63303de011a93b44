package com.quanerex.android.fluxclient.model.entities

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Flux body model
 * @property sessionId String?, represents a unique identifier for the current flow
 * @property mainGoal String?, the main goal of the flow
 * @property sessionData Map<String, Any>?, represents a map with all data persisted during the current flow
 * @property navigation List<String>?, represents a list of screenId that the user was browsing during the flow
 */
@Model
internal data class FluxBody (
    private val sessionId: String?,
    private val mainGoal: String?,
    private val sessionData: Map<String, Any>?,
    private val navigation: List<String>?,
)
