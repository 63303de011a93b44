@file:JvmName("AnimationStateKt")

package com.quanerex.android.mp.banking.animation.helper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Creates and remembers an animation state for tracking animation progress.
 *
 * @suppress
 */
@Composable
fun rememberAnimationState(
    animationId: String,
    index: Int,
    count: Int
) = remember(animationId, index, count) { AnimationState(animationId, index, count) }
