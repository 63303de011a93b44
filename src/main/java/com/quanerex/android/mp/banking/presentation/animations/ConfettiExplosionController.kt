package com.quanerex.android.mp.banking.presentation.animations

import androidx.compose.ui.geometry.Offset

/**
 * Controller for triggering confetti explosions at specific screen coordinates.
 *
 * @param onExplode Function that receives the touch position and creates an explosion
 */
class ConfettiExplosionController(
    onExplode: (Offset) -> Unit
) {
    // Replaced through reflection by ConfettiExplosion, which looks the field up by this name.
    @JvmField
    val a: (Offset) -> Unit = onExplode
}
