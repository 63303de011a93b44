/*
 * Drives a staged fade-and-slide for a header and a row of cards, and exposes the running values
 * to the UI. rememberHorizontalCardsAnimation keeps five Animatables across recompositions. An
 * effect tied to shouldAnimate and isClosing launches tweens that move them toward shown or hidden
 * targets. The returned state holds those same Animatables, and applyAnimation turns the card
 * values into alpha and padding on a Modifier. Nothing moves unless shouldAnimate is true.
 */
package com.quanerex.android.mp_search.search.animations.horizontalcards

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp_search.search.animations.AnimationEasings
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * With shouldAnimate false the values start fully shown and stay that way, because the effect
 * below launches nothing.
 */
@Composable
fun rememberHorizontalCardsAnimation(
    shouldAnimate: Boolean,
    isClosing: Boolean = false,
    headerDelay: Long,
    cardsDelay: Long
): HorizontalCardsAnimationState {
    val scope = rememberCoroutineScope()
    // Starting values are read only on first composition because remember has no keys. An entering
    // run starts hidden (alpha 0, header 16 up, cards 24 right); every other case starts at the
    // resting values.
    val headerAlpha = remember { Animatable(if (shouldAnimate && !isClosing) 0f else 1f) }
    val headerOffsetY = remember { Animatable(if (shouldAnimate && !isClosing) -16f else 0f) }
    val cardsAlpha = remember { Animatable(if (shouldAnimate && !isClosing) 0f else 1f) }
    val cardsOffsetX = remember { Animatable(if (shouldAnimate && !isClosing) 24f else 0f) }
    val cardsOffsetY = remember { Animatable(if (shouldAnimate && !isClosing) 8f else 0f) }

    // Restarts whenever either flag changes; switching isClosing to true starts the reverse tweens
    // from wherever the values currently sit.
    LaunchedEffect(shouldAnimate, isClosing) {
        if (shouldAnimate) {
            // Closing targets the same hidden values used as starting points and drops both delays
            // to 0, while opening targets alpha 1 and offset 0 after the caller's delays.
            val config = HorizontalCardsAnimationConfig(
                headerAlpha = if (isClosing) 0f else 1f,
                headerOffsetY = if (isClosing) -16f else 0f,
                cardsAlpha = if (isClosing) 0f else 1f,
                cardsOffsetX = if (isClosing) 24f else 0f,
                headerDelayMs = if (isClosing) 0L else headerDelay,
                cardsDelayMs = if (isClosing) 0L else cardsDelay
            )

            if (isClosing) {
                // En closing: animar cards primero, luego header después
                scope.launch {
                    // Both delays are 0 here, so cards and header start together; the cards finish
                    // first only because their tween lasts 560 ms against the header's 840 ms.
                    delay(config.cardsDelayMs)
                    // Alpha and offset each get their own child coroutine because animateTo
                    // suspends until it ends; called in sequence, the slide would begin only after
                    // the fade finished.
                    launch {
                        cardsAlpha.animateTo(
                            targetValue = config.cardsAlpha,
                            animationSpec = tween(
                                durationMillis = 560,
                                easing = AnimationEasings.easeInOutSoft
                            )
                        )
                    }
                    launch {
                        cardsOffsetX.animateTo(
                            targetValue = config.cardsOffsetX,
                            animationSpec = tween(
                                durationMillis = 560,
                                easing = AnimationEasings.easeInOutSoft
                            )
                        )
                    }
                }

                scope.launch {
                    delay(config.headerDelayMs)
                    launch {
                        headerAlpha.animateTo(
                            targetValue = config.headerAlpha,
                            animationSpec = tween(
                                durationMillis = 840,
                                easing = AnimationEasings.easeOutBack
                            )
                        )
                    }
                    launch {
                        headerOffsetY.animateTo(
                            targetValue = config.headerOffsetY,
                            animationSpec = tween(
                                durationMillis = 840,
                                easing = AnimationEasings.easeOutBack
                            )
                        )
                    }
                }
            } else {
                // En opening (normal): animar header primero, luego cards
                scope.launch {
                    // Header entra primero
                    delay(config.headerDelayMs)
                    launch {
                        headerAlpha.animateTo(
                            targetValue = config.headerAlpha,
                            animationSpec = tween(
                                durationMillis = 840,
                                easing = AnimationEasings.easeOutBack
                            )
                        )
                    }
                    launch {
                        headerOffsetY.animateTo(
                            targetValue = config.headerOffsetY,
                            animationSpec = tween(
                                durationMillis = 840,
                                easing = AnimationEasings.easeOutBack
                            )
                        )
                    }
                }

                // The order comes only from the two delays: with headerDelay 0 and cardsDelay 200,
                // the header runs from 0 to 840 ms and the cards from 200 to 760 ms, so the two
                // overlap.
                scope.launch {
                    // Cards aparecen después
                    delay(config.cardsDelayMs)
                    launch {
                        cardsAlpha.animateTo(
                            targetValue = config.cardsAlpha,
                            animationSpec = tween(
                                durationMillis = 560,
                                easing = AnimationEasings.easeInOutSoft
                            )
                        )
                    }
                    launch {
                        cardsOffsetX.animateTo(
                            targetValue = config.cardsOffsetX,
                            animationSpec = tween(
                                durationMillis = 560,
                                easing = AnimationEasings.easeInOutSoft
                            )
                        )
                    }
                }
            }
        }
    }

    // Returns the Animatable objects themselves, so readers see each frame's value rather than a
    // snapshot.
    return HorizontalCardsAnimationState(
        headerAlpha = headerAlpha,
        headerOffsetY = headerOffsetY,
        cardsAlpha = cardsAlpha,
        cardsOffsetX = cardsOffsetX,
        cardsOffsetY = cardsOffsetY
    )
}

/**
 * Reading .value here makes the caller track every animation frame. cardsOffsetX becomes start
 * padding, so 24 pushes the cards 24 dp right and 0 leaves them in place, while cardsOffsetY adds
 * bottom padding.
 */
fun Modifier.applyAnimation(
    animationState: HorizontalCardsAnimationState
): Modifier = this
    .alpha(animationState.cardsAlpha.value)
    .padding(
        start = animationState.cardsOffsetX.value.dp,
        bottom = animationState.cardsOffsetY.value.dp
    )
