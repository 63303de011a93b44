/*
 * A click callback and an event data map, defaulting to a no-op and an empty map.
 */
package com.quanerex.android.mp.pendings.presentation.model

data class PendingV2Action(
    val onClick: () -> Unit = {},
    val eventData: Map<String, Any?> = emptyMap()
)
