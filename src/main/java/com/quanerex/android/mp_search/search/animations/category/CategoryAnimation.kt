/*
 * Runs the enter and exit animation of a category view as two groups, a header group and a cards
 * group, each moving an alpha and an offset Animatable. launchCategoryAnimation builds one
 * CategoryAnimationConfig from the open or close state and starts both groups as separate
 * coroutines in the given scope. Each group waits for its delay and then runs its two tweens
 * concurrently.
 */
package com.quanerex.android.mp_search.search.animations.category

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import com.quanerex.android.mp_search.search.animations.AnimationSpecs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.animateHeader(
    config: CategoryAnimationConfig,
    headerAlpha: Animatable<Float, AnimationVector1D>,
    headerOffsetY: Animatable<Float, AnimationVector1D>
) {
    // The delay comes before the launches, so alpha and offset start together. The function
    // returns without waiting for the two child animations to finish.
    delay(config.headerDelay)
    launch {
        headerAlpha.animateTo(
            targetValue = config.headerAlpha,
            animationSpec = tween(
                durationMillis = 840,
                easing = AnimationSpecs.headerEasing
            )
        )
    }
    launch {
        headerOffsetY.animateTo(
            targetValue = config.headerOffsetY,
            animationSpec = tween(
                durationMillis = 840,
                easing = AnimationSpecs.headerEasing
            )
        )
    }
}

internal suspend fun CoroutineScope.animateCards(
    config: CategoryAnimationConfig,
    cardsAlpha: Animatable<Float, AnimationVector1D>,
    cardsOffsetX: Animatable<Float, AnimationVector1D>
) {
    // Same pattern as the header, but with a shorter 560 ms tween and its own easing.
    delay(config.cardsDelay)
    launch {
        cardsAlpha.animateTo(
            targetValue = config.cardsAlpha,
            animationSpec = tween(
                durationMillis = 560,
                easing = AnimationSpecs.cardsEasing
            )
        )
    }
    launch {
        cardsOffsetX.animateTo(
            targetValue = config.cardsOffsetX,
            animationSpec = tween(
                durationMillis = 560,
                easing = AnimationSpecs.cardsEasing
            )
        )
    }
}

internal fun launchCategoryAnimation(
    shouldAnimate: Boolean,
    isClosing: Boolean,
    headerDelay: Long,
    cardsDelay: Long,
    cardsAlpha: Animatable<Float, AnimationVector1D>,
    cardsOffsetX: Animatable<Float, AnimationVector1D>,
    scope: CoroutineScope,
    headerAlpha: Animatable<Float, AnimationVector1D>,
    headerOffsetY: Animatable<Float, AnimationVector1D>
) {
    // When this is false, nothing is launched and the Animatables keep whatever values they
    // already have.
    if (shouldAnimate) {
        // When closing, the targets are 0, -16, 0 and 24 and both delays are 0, so the two groups
        // start at once. When opening, the targets are 1, 0, 1 and 0, each starting after its
        // given delay.
        val cfg = CategoryAnimationConfig(
            if (isClosing) 0f else 1f,
            if (isClosing) -16f else 0f,
            if (isClosing) 0f else 1f,
            if (isClosing) 24f else 0f,
            if (isClosing) 0L else headerDelay,
            if (isClosing) 0L else cardsDelay
        )
        // Closing starts the cards first; opening starts the header first.
        if (isClosing) {
            scope.launch { animateCards(cfg, cardsAlpha, cardsOffsetX) }
            scope.launch { animateHeader(cfg, headerAlpha, headerOffsetY) }
        } else {
            scope.launch { animateHeader(cfg, headerAlpha, headerOffsetY) }
            scope.launch { animateCards(cfg, cardsAlpha, cardsOffsetX) }
        }
    }
}
