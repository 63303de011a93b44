package com.quanerex.android.congrats.model.track

/**
 * Simple representation of a friction point in checkout. Used for tracking friction points.
 */
data class FrictionInfo(
    val description: String,
    val message: String
)
