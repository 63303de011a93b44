/*
 * Holds a transition's duration, plus a delay defaulting to zero and an optional curve name.
 */
package com.quanerex.android.scannerscreen.domain.model

data class BackgroundTransitionConfig(
    val duration: Double,
    val delay: Double = 0.0,
    val curve: String? = null
)
