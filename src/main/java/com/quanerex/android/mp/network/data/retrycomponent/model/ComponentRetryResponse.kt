/*
 * Pairs section and component ids with nullable interval, max and after fields, defaulting to
 * 2000, 1, 1400.
 */
package com.quanerex.android.mp.network.data.retrycomponent.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ComponentRetryResponse(
    val sectionId: String,
    val componentId: String,
    val interval: Long? = 2000L,
    val max: Int? = 1,
    val after: Long? = 1400L
)
