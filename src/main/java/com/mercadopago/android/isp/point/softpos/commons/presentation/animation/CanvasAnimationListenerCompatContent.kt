/*
 * Composable that passes every argument unchanged to CanvasAnimation and adds no logic of its own,
 * so its behaviour is whatever CanvasAnimation does with the same inputs.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.animation

import android.animation.ValueAnimator
import android.widget.ImageView

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.mercadopago.android.isp.point.softpos.commons.utils.animation.AnimationConfig

/**
 * No parameter has a default. Where nothing should happen, the NoOp callbacks in this package
 * match the setup, onError and onProgressUpdate types.
 */
@Composable
internal fun CanvasAnimationListenerCompatContent(
    odrAnimation: String,
    modifier: Modifier,
    scaleType: ImageView.ScaleType,
    setup: (AnimationConfig) -> Unit,
    loopAnimation: Boolean,
    playAnimation: Boolean,
    showPlaceholderOnError: Boolean,
    onError: ((Throwable) -> Unit),
    onProgressUpdate: (ValueAnimator, Float) -> Unit,
) = CanvasAnimation(
    odrAnimation = odrAnimation,
    modifier = modifier,
    scaleType = scaleType,
    setup = setup,
    loopAnimation = loopAnimation,
    playAnimation = playAnimation,
    showPlaceholderOnError = showPlaceholderOnError,
    onError = onError,
    onProgressUpdate = onProgressUpdate
)
