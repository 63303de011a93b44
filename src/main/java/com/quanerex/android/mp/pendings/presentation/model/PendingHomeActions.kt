/*
 * Groups a required primary button with an optional secondary button and view action.
 */
package com.quanerex.android.mp.pendings.presentation.model

data class PendingHomeActions(
    val primaryButton: PendingV2Button,
    val secondaryButton: PendingV2Button? = null,
    val viewAction: PendingV2Action? = null
)
