/*
 * Dismiss settings for a pending: event data, dismissibility and callback.
 */
package com.quanerex.android.mp.pendings.presentation.model

data class PendingV2Dismiss(
    val eventData: Map<String, Any> = emptyMap(),
    val isDismissible: Boolean = true,
    val onDismiss: () -> Unit = {},
)
