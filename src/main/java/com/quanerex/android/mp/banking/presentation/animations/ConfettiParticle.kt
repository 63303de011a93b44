package com.quanerex.android.mp.banking.presentation.animations

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

/**
 * Data class representing a single confetti particle with its physics properties.
 *
 * @property id Identifier for the particle
 * @property startPosition The starting position coordinates (x, y)
 * @property color The color of the confetti particle
 * @property width The width of the particle
 * @property height The height of the particle
 * @property velocity The initial velocity vector in x and y directions
 * @property rotation Initial rotation of the particle
 * @property shape The shape type of the confetti particle
 * @property mass The mass of the particle
 * @property dragCoefficient Air resistance coefficient (higher = more air resistance)
 * @property flutterFrequency Flutter frequency of the particle
 * @property swingFrequency Side-to-side swing frequency of the particle
 */
data class Confetti(
    val id: Int,
    val startPosition: Offset,
    val color: Color,
    val width: Float,
    val height: Float,
    val velocity: Offset,
    val rotation: Float,
    val shape: ConfettiShape,
    val mass: Float,
    val dragCoefficient: Float,  // Air resistance factor
    val flutterFrequency: Float,
    val swingFrequency: Float    // Side-to-side swing frequency
)
