/*
 * Pairs a nullable card with nullable tracking data for one entry.
 */
package com.quanerex.android.mp.pendings.domain.model

data class PendingItem(
    val card: CardModel?,
    val trackingData: PendingTrackingData?
)
