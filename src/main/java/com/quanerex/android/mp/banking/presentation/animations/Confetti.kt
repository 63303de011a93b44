package com.quanerex.android.mp.banking.presentation.animations

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlinx.coroutines.delay
import kotlin.math.exp

/**
 * A composable that creates a confetti explosion manager that can keep track of multiple simultaneous explosions.
 *
 * @param controller The controller that holds the explosion function
 * @param modifier The modifier to be applied to the layout
 * @param customTopImage Value passed to the drawing of each confetti particle
 * @param floorYFraction Fraction of the canvas height below which confetti is removed
 */
@Composable
fun ConfettiExplosion(
    controller: ConfettiExplosionController,
    modifier: Modifier = Modifier,
    customTopImage: Float = 0f,
    floorYFraction: Float = 1.0f
) {
    var explosions by remember { mutableStateOf<List<ConfettiExplosionData>>(emptyList()) }
    val currentTime = remember { mutableStateOf(0L) }
    val lastUpdateTime = remember { mutableStateOf(0L) }
    // The draw lambda fills this in. Until the first draw it is zero, which puts the floor at the
    // top edge.
    val canvasSize = remember { mutableStateOf(Size.Zero) }

    // Animation frame handler
    LaunchedEffect(key1 = Unit) {
        // The loop runs until the composable leaves composition, which cancels this effect.
        while (true) {
            val newTime = System.currentTimeMillis()
            currentTime.value = newTime

            // Calculate the bottom limit for confetti
            val bottomLimit = (canvasSize.value.height * floorYFraction).coerceAtMost(canvasSize.value.height)

            // Update each explosion and remove particles that exceed the bottom limit
            explosions = explosions.map { explosion ->
                val elapsedSeconds = (currentTime.value - explosion.startTime).coerceAtLeast(0) / 1000.0f
                // Filter confetti that haven't reached the bottom limit yet
                val remainingConfetti = explosion.confettiList.filter { confetti ->
                    // Calculate current y position of confetti particle
                    val time = elapsedSeconds * 1.15f
                    // Higher drag shrinks the initial vertical velocity faster. At zero drag the
                    // decay factor is 1, so that velocity never fades.
                    val dragFactor = confetti.dragCoefficient * 1.2f
                    val decayFactor = exp(-dragFactor * time)

                    val initialVelocity = confetti.velocity.y * decayFactor
                    val constantVelocity = 220f * time
                    val acceleration = 44f * time * time

                    // With one second elapsed, time is 1.15. The constant term then adds 220 ×
                    // 1.15 × 1.15 ≈ 291 to the start y, and the quadratic term adds 44 × 1.3225 ≈
                    // 58, on top of the decayed initial velocity.
                    val currentYPosition = confetti.startPosition.y + (constantVelocity + initialVelocity) * time + acceleration

                    // Keep confetti only if it hasn't reached the bottom limit
                    currentYPosition <= bottomLimit + confetti.height * 2
                }
                explosion.copy(confettiList = remainingConfetti)
            }.filter { it.confettiList.isNotEmpty() } // Remove explosions with no remaining confetti

            delay(16) // Aim for ~60fps
        }
    }

    val createConfettiExplosion = remember {
        { touchPos: Offset ->
            val startTime = System.currentTimeMillis()
            lastUpdateTime.value = currentTime.value
            currentTime.value = startTime
            // The start millisecond doubles as the id, so two explosions started in the same
            // millisecond share one id.
            val explosionId = startTime

            // Create new confetti explosion
            val newExplosion = ConfettiExplosionData(
                explosionId = explosionId,
                confettiList = ConfettiExplosionUtils.generateExplosion(
                    touchPosition = touchPos,
                    explosionId = explosionId
                ),
                startTime = startTime,
                touchPosition = touchPos
            )

            // Add to active explosions
            explosions = explosions + newExplosion
        }
    }

    // Set up the controller to trigger explosions at the touch position
    LaunchedEffect(controller) {
        // The controller's lambda is replaced by looking up its field named "a", so renaming that
        // field makes this lookup throw. The effect is keyed on controller, so a new controller
        // gets wired too.
        val explodeField = ConfettiExplosionController::class.java.getDeclaredField("a")
        explodeField.isAccessible = true
        explodeField.set(controller, createConfettiExplosion)
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Create drawing lambda with current values
        val drawingLambda = remember(customTopImage) {
            { scope: DrawScope ->
                canvasSize.value = scope.size
                // Reading the explosions state here makes the canvas redraw whenever the tick loop
                // replaces the list.
                explosions.forEach { explosion ->
                    explosion.confettiList.forEach { confetti ->
                        ConfettiExplosionUtils.drawConfettiParticle(
                            scope = scope,
                            particle = confetti,
                            currentTime = currentTime.value,
                            startTime = explosion.startTime,
                            customTopImage = customTopImage,
                        )
                    }
                }
            }
        }

        // Render confetti particles
        Canvas(
            modifier = Modifier.fillMaxSize(),
            onDraw = drawingLambda
        )
    }
}

@Composable
fun rememberConfettiExplosionController(): ConfettiExplosionController {
    // Until ConfettiExplosion replaces field "a", explode calls reach only this no-op.
    val onExplodeRef = rememberUpdatedState(newValue = { _: Offset -> Unit })

    return remember {
        ConfettiExplosionController(
            onExplode = { onExplodeRef.value(it) },
        )
    }
}

/**
 * CompositionLocal for accessing the confetti controller.
 */
val LocalConfettiController = staticCompositionLocalOf<ConfettiExplosionController?> { null }
