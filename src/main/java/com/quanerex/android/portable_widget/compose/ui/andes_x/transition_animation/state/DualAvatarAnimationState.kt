package com.quanerex.android.portable_widget.compose.ui.andes_x.transition_animation.state

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import com.quanerex.android.portable_widget.compose.ui.andes_x.transition_animation.utils.AnimationSpecs
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// ============ ESTADO DE ANIMACIÓN PARA AMBOS AVATARES ============
internal class DualAvatarAnimationState {

    // Estados individuales para cada avatar
    private val progress: Animatable<Float, AnimationVector1D> = Animatable(0f) // Animación del progreso
    /**
     * Each Animatable runs one animation at a time; a new animateTo on it cancels the one in
     * flight, so calling another phase early cuts off the current one.
     */
    private val firstAvatar: Animatable<Float, AnimationVector1D> = Animatable(0f) // Animación del primer avatar
    private val secondAvatar: Animatable<Float, AnimationVector1D> = Animatable(0f) // Animación del segundo avatar

    // Posiciones calculadas para cada avatar
    private var firstAvatarPosition = 0f // Posición final del primer avatar
    private var secondAvatarPosition = 0f // Posición final del segundo avatar

    // Distancias necesarias para las transiciones de convergencia/divergencia
    private var firstConvergeOffset = 0f // Distancia que el primer avatar debe moverse para converger
    private var secondConvergeOffset = 0f // Distancia que el segundo avatar debe moverse para converger

    /**
     * Mueve ambos avatares a sus posiciones finales en paralelo (350ms)
     */
    suspend fun animateProgress() = coroutineScope {
        // coroutineScope waits for both launched animations, so callers resume only when both
        // avatars have stopped.
        launch {
            firstAvatar.animateTo(firstAvatarPosition, tween(350, easing = AnimationSpecs.standardEasing))
        }
        launch {
            secondAvatar.animateTo(secondAvatarPosition, tween(350, easing = AnimationSpecs.standardEasing))
        }
    }

    /**
     * Mueve los avatares a sus posiciones y, en paralelo, lleva el progreso a 2.0 (583ms)
     */
    suspend fun animateToDestination() = coroutineScope {
        // Mover los avatares
        launch {
            // Runs as a child so the avatars (350ms) and progress (583ms) move together; the call
            // returns only after the longer 583ms finishes.
            animateProgress()
        }

        // Continuar con el progreso
        launch {
            // Progress starts at 0f and ends at 2.0f; a second call after reaching 2.0f gives no
            // visible movement.
            progress.animateTo(
                targetValue = 2.0f,
                animationSpec = tween(
                    durationMillis = 583,
                    easing = AnimationSpecs.emphasizedEasing
                )
            )
        }
    }

    /**
     * Avatares convergen hacia el centro (133ms)
     */
    suspend fun convergeAndFadeOut() = coroutineScope {
        // Primer avatar converge hacia el centro
        launch {
            // Targets are the negated offsets, so a positive offset moves the value below zero.
            firstAvatar.animateTo(
                targetValue = -firstConvergeOffset, // Se mueve hacia el centro
                animationSpec = tween(
                    durationMillis = 133,
                    easing = AnimationSpecs.accelerateEasing
                )
            )
        }

        // Segundo avatar converge hacia el centro
        launch {
            secondAvatar.animateTo(
                targetValue = -secondConvergeOffset, // Se mueve hacia el centro
                animationSpec = tween(
                    durationMillis = 133,
                    easing = AnimationSpecs.accelerateEasing
                )
            )
        }
    }

    /**
     * Avatares se separan 40 más allá de sus posiciones finales (217ms)
     */
    suspend fun separateAvatars() = coroutineScope {
        // Primer avatar se separa
        launch {
            // Opposite 40f shifts move the avatars apart by 80 in total; positions 100 and 200 end
            // at 60 and 240.
            firstAvatar.animateTo(
                targetValue = firstAvatarPosition - 40f,
                animationSpec = tween(
                    durationMillis = 217,
                    easing = AnimationSpecs.accelerateEasing
                )
            )
        }

        // Segundo avatar se separa
        launch {
            secondAvatar.animateTo(
                targetValue = secondAvatarPosition + 40f,
                animationSpec = tween(
                    durationMillis = 217,
                    easing = AnimationSpecs.accelerateEasing
                )
            )
        }
    }
}
