package com.quanerex.android.mp.pendings.domain.model

/**
 * Represents the body section of a pending V2 card.
 *
 * @property description The description text of the pending card.
 * @property stepProgress The step progress indicator.
 * @property eventData Data to attach to tracking events.
 */
data class BodyV2Model(
    val description: String,
    val stepProgress: Int?,
    val eventData: Map<String, Any> = emptyMap()
)
