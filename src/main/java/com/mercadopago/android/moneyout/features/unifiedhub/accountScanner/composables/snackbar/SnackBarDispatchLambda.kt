/*
 * Defines one semantics lambda and two ContentTransform builders used when an AnimatedContent
 * target changes. In the cross-fade, the outgoing content fades over 0–500 ms while the incoming
 * one fades in from 200 to 700 ms, so both are partly visible between 200 and 500 ms. In the
 * slide, content 40 px tall enters from 80 px below and leaves to 40 px above over 1600 ms, and
 * its fades finish at 800 ms.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.snackbar

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.with
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

/**
 * Used inside a semantics block, this removes the node from what accessibility services read.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal val SnackBarLambdaInvisible: (SemanticsPropertyReceiver.() -> Unit) = {
    invisibleToUser()
}

// Cross-fades the contents, delaying the incoming one.
internal val SnackBarLambdaEnter: AnimatedContentTransitionScope<*>.() -> ContentTransform = {
    fadeIn(tween(durationMillis = 500, delayMillis = 200)) togetherWith fadeOut(tween(durationMillis = 500))
}

// Slides the new content in while the old one slides up and out, both fading; size changes are not clipped.
@OptIn(ExperimentalAnimationApi::class)
internal val SnackBarLambdaTransition: AnimatedContentTransitionScope<*>.() -> ContentTransform = {
    slideInVertically(
        initialOffsetY = { it * 2 },
        animationSpec = tween(durationMillis = 1600)
    ) + fadeIn(tween(durationMillis = 800)) with slideOutVertically(
        targetOffsetY = { -it },
        animationSpec = tween(durationMillis = 1600)
    ) + fadeOut(animationSpec = tween(durationMillis = 800)) using SizeTransform(clip = false)
}
