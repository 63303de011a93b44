package com.quanerex.android.mp.pendings.domain.model

import com.quanerex.android.mp.pendings.presentation.model.PendingV2Criticality

/**
 * Represents a pending V2 card with header, body, and footer.
 */
data class CardV2Model(
    val id: String,
    val referenceId: String,
    val header: HeaderV2Model,
    val body: BodyV2Model,
    val footer: FooterV2Model,
    val criticality: PendingV2Criticality,
    val eventData: Map<String, Any> = emptyMap()
)
