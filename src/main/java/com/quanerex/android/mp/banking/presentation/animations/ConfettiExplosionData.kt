package com.quanerex.android.mp.banking.presentation.animations

import androidx.compose.ui.geometry.Offset

/**
 * Data class holding information about a confetti explosion instance.
 *
 * @property id Identifier for this explosion.
 * @property confettiList List of individual confetti particles in the explosion.
 * @property startTime Timestamp (in milliseconds) when this explosion started.
 * @property touchPosition The touch position of this explosion.
 */
data class ConfettiExplosionData(
    val id: Long,
    val confettiList: List<ConfettiParticle>,
    val startTime: Long,
    val touchPosition: Offset,
)
