/*
 * Carries a pending section's optional header and cards, plus the event data that Section
 * requires.
 */
package com.quanerex.android.mp.pendings.data.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.section.Section

/**
 * Header and items default to null, but eventData has no default, so callers must pass it, even as
 * null.
 */
@Model
data class PendingResponse(
    val header: HeaderResponse? = null,
    val items: List<CardResponse>? = null,
    override val eventData: Map<String, Any>?
) : Section
