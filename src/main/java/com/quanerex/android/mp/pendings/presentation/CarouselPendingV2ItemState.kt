/*
 * Pairs a base pending item state with its carousel position flags and center fraction.
 */
package com.quanerex.android.mp.pendings.presentation

internal data class CarouselPendingV2ItemState(
    val base: PendingV2ItemState,
    val first: Boolean,
    val last: Boolean,
    val isCentered: Boolean,
    val centerFraction: Float,
)
