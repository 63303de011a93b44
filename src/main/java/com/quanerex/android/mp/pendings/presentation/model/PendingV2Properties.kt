/*
 * Groups a pending's criticality, header, content and actions, with optional progress; compact is
 * off by default.
 */
package com.quanerex.android.mp.pendings.presentation.model

data class PendingV2Properties(
    val criticality: PendingV2Criticality,
    val header: PendingV2Header,
    val content: String,
    val progress: PendingV2Progress? = null,
    val actions: PendingHomeActions,
    val isCompact: Boolean = false
)
