/*
 * Per-item flags: visibility, dismissal in progress, and string-keyed button-disabled values.
 */
package com.quanerex.android.mp.pendings.presentation

internal data class PendingV2ItemState(
    val isVisible: Boolean,
    val isBeingDismissed: Boolean,
    val buttonsDisabled: Map<String, Boolean>
)
