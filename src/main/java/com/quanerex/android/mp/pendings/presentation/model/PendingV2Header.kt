/*
 * Pending header: optional title, thumbnail and dismiss settings; icon shown by default.
 */
package com.quanerex.android.mp.pendings.presentation.model

data class PendingV2Header(
    val title: String? = null,
    val dismiss: PendingV2Dismiss? = null,
    val thumbnail: String? = null,
    val showIcon: Boolean = true
)
