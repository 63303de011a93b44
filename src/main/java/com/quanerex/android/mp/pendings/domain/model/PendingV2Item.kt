/*
 * Pairs a nullable CardV2Model with nullable PendingV2TrackingData for one entry.
 */
package com.quanerex.android.mp.pendings.domain.model

data class PendingV2Item(
    val card: CardV2Model?,
    val trackingData: PendingV2TrackingData?
)
