package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.ActionsData
import kotlinx.coroutines.delay

@Composable
fun AnimatedProfileRow(
    animationDelay: Int,
    modifier: Modifier = Modifier,
    profile: ProfileItem,
    onActions: (ActionsData) -> Unit,
    onItemClick: (String, String) -> Unit,
    highlighted: Boolean
) {
    // Usamos rememberSaveable para que la animación pueda persistir si se navega de vuelta.
    // Se identifica por un ID único para que no se reseteen todas al volver.
    val isVisible = rememberSaveable(profile.id) { mutableStateOf(false) }
    val hasAnimated = rememberSaveable(profile.id) { mutableStateOf(false) }

    // LaunchedEffect se dispara cuando el item entra en composición
    LaunchedEffect(profile.id) {
        if (hasAnimated.value) {
            isVisible.value = true // Si ya se animó, se muestra directamente
        } else {
            // The Int is widened to Long milliseconds for delay(); zero or negative values show
            // the row with no wait.
            delay(animationDelay * 1L) // Retardo antes de mostrar la fila
            isVisible.value = true // Dispara la animación
        }
    }

    // AnimatedVisibility maneja la entrada y salida tipo "acordeón"
    AnimatedVisibility(
        visible = isVisible.value,
        enter = expandVertically(
            animationSpec = tween(durationMillis = 800, easing = LinearOutSlowInEasing),
            expandFrom = Alignment.Top // Crece de arriba hacia abajo
        ),
        exit = shrinkVertically(
            animationSpec = tween(durationMillis = 800),
            shrinkTowards = Alignment.Top
        )
    ) {
        // Esta función controla el auto-toggle del gradiente para toda la fila.
        // Solo on cuando se hace la animación de entrada para que la fila se mantenga en estado off en la vuelta a la pantalla.
        val backgroundModifier = GradientBackgroundModifier(
            isVisible = isVisible.value,
            alreadyAnimated = hasAnimated.value,
            onAnimationComplete = { hasAnimated.value = true }
        )

        ProfileRow(
            modifier.then(backgroundModifier),
            profile,
            onActions,
            onItemClick,
            highlighted
        )
    }
}

@Composable
private fun GradientBackgroundModifier(
    isVisible: Boolean,
    alreadyAnimated: Boolean,
    onAnimationComplete: () -> Unit = {}
): Modifier {
    // Not saveable on purpose: 0 means no gradient, 1 the base gradient, 2 the mirrored phase.
    val currentGradient = remember { mutableStateOf(0) }

    // Se inicia el Toggle Automático. Solo se entra al LaunchedEffect si la fila es visible y no ha sido inicializada.
    // Solo entra en la animación de entrada, no en la vuelta
    LaunchedEffect(isVisible, alreadyAnimated) {
        if (isVisible && !alreadyAnimated) {
            // Each pass lasts 1600 ms, so the glow runs 2 × 1600 + 300 = 3500 ms before the row
            // counts as animated.
            repeat(2) { // Repite el ciclo dos veces
                currentGradient.value = 1 // Activa gradiente 1
                delay(800)
                currentGradient.value = 2 // Activa gradiente 2
                delay(800)
            }
            // Ciclo final
            currentGradient.value = 1
            delay(300)
            // The 300 ms fade-out keeps running after completion is reported.
            currentGradient.value = 0 // Deja de mostrar el gradiente
            // Flipping hasAnimated changes the effect key and restarts this effect, but the guard
            // then skips the loop. If the row leaves composition before this point, hasAnimated
            // stays false and the whole sequence replays on return.
            onAnimationComplete() // Avisamos al padre que ya terminó
        }
    }

    // --- ANIMACIÓN DE FASE DE GRADIENTE ---
    val transitionProgress by animateFloatAsState(
        targetValue = if (currentGradient.value == 2) 1f else 0f,
        animationSpec = tween(durationMillis = 1000, easing = FastOutSlowInEasing),
        label = "transitionProgress"
    )

    // --- ANIMACIÓN DE OPACIDAD GENERAL (Para ciclos y desvanecimiento final) ---
    val gradientAlpha by animateFloatAsState(
        targetValue = if (currentGradient.value > 0) 1f else 0f,
        animationSpec = tween(
            durationMillis = if (currentGradient.value == 0) 300 else 600,
            easing = LinearOutSlowInEasing
        ),
        label = "gradientAlpha"
    )

    // Lógica para aplicar el fondo con el degradado
    return if (gradientAlpha > 0f) {
        // Alpha is capped at 0.1, so gradientAlpha 0.5 gives 0.05.
        val baseGradientColorStart = Color(0xFFFFFFFF).copy(alpha = gradientAlpha * 0.1f)
        val baseGradientColorEnd = Color(0xFF4189E6).copy(alpha = gradientAlpha * 0.1f)

        // Keyed on both animated values, so the brush is rebuilt on every frame of either
        // animation.
        val animatedGradientBrush = remember(transitionProgress, gradientAlpha) {
            // Interpolación suave entre los 2 gradientes
            val colorA = lerp(baseGradientColorStart, baseGradientColorEnd, transitionProgress)
            // colorB mirrors colorA. At progress 0 the edges are white and the middle blue, at 1
            // the reverse, and at 0.5 all three stops match.
            val colorB = lerp(baseGradientColorEnd, baseGradientColorStart, transitionProgress)

            // Este array es el que hace el efecto "corrimiento" al variar sus valores
            Brush.horizontalGradient(colors = listOf(colorA, colorB, colorA))
        }
        Modifier.background(animatedGradientBrush)
    } else {
        // At zero alpha no background is drawn at all.
        Modifier
    }
}
