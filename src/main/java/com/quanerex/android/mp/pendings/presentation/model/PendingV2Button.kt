/*
 * A labelled button with its click callback and event data, which is empty by default.
 */
package com.quanerex.android.mp.pendings.presentation.model

data class PendingV2Button(
    val text: String,
    val onClick: () -> Unit,
    val eventData: Map<String, Any?> = emptyMap()
)
