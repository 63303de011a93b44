package com.quanerex.android.andes.components.utils

import android.annotation.SuppressLint
import android.view.inputmethod.InputMethodManager
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

/**
 * Paints a shadow below the element, defined by a [blurRadius], a [spreadRadius], a [color] and an
 * [offset] (you can use [DpOffset] to express negative values), and clips the element to [shape].
 *
 * @param color The Color of the shadow. If it is unspecified, an IllegalArgumentException is thrown.
 * @param blurRadius A value indicating how much a shadow should be blurred. If it is unspecified or negative, an IllegalArgumentException is thrown.
 * @param spreadRadius Indicating how large the shadow is with previous to blurring. If it is unspecified, an IllegalArgumentException is thrown.
 * @param offset the positional offset relative to the container shape, in which the shadow is going to be rendered.
 * If it is unspecified, an IllegalArgumentException is thrown.
 */
fun Modifier.boxShadow(
    color: Color,
    blurRadius: Dp,
    spreadRadius: Dp = 0.dp,
    offset: DpOffset = DpOffset.Zero,
    shape: Shape = RectangleShape
): Modifier {
    // The checks run when the modifier is built, so a bad argument fails at construction rather
    // than during drawing. A negative spreadRadius is accepted; only blurRadius must be
    // non-negative.
    require(color.isSpecified) { "color must be specified." }
    require(!blurRadius.value.isNaN()) { "blurRadius must be specified." }
    require(!spreadRadius.value.isNaN()) { "spreadRadius must be specified." }
    require(blurRadius.value >= 0.0f) { "blurRadius can't be negative." }
    require(offset != DpOffset.Unspecified) { "offset must be specified." }

    // The clip comes after the shadow draw in the chain, so it clips the content but not the
    // shadow drawn outside the shape.
    return drawWithCache(
        InsetShadowDraw(
            false,
            color,
            blurRadius,
            spreadRadius,
            shape,
            offset
        )

    ).clip(shape)
}

@Composable
fun Modifier.animatedBackground(
    color: Color,
    animationSpec: AnimationSpec<Color> = spring()
): Modifier {
    // The draw lambda is remembered against the State object and reads its value at draw time, so
    // each animation frame redraws without recomposing.
    val animatedColor = animateColorAsState(color, animationSpec)
    return this.then(
        Modifier.drawBehind(
            remember<DrawScope.() -> Unit>(animatedColor) {
                { drawRect(animatedColor.value) }
            }
        )
    )
}

internal fun Modifier.dropShadow(
    shape: Shape,
    color: Color,
    blurRadius: Float,
    offset: Float
) = this.drawBehind(
    ShadowDrawBehind(
        0.dp,
        shape,
        color,
        blurRadius.dp,
        0.dp,
        offset.dp
    )
)

internal fun Modifier.expandedSemantics(
    isExpanded: Boolean,
    onExpandedChange: (Boolean) -> Unit
): Modifier = this.then(
    Modifier.semantics(false) {
        // Only one action is exposed at a time: collapse while expanded, expand otherwise. Each
        // reports the new state and returns true to mark the action as handled.
        if (isExpanded) {
            collapse {
                onExpandedChange(false)
                true
            }
        } else {
            expand {
                onExpandedChange(true)
                true
            }
        }
    }
)

/**
 * Requests focus and shows the soft keyboard while [interactionSource] is focused, and hides it otherwise.
 */
@SuppressLint("ComposableModifierFactory")
@Composable
internal fun Modifier.showKeyBoardWhenFocused(interactionSource: MutableInteractionSource) =
    this.then(
        run {
            val context = LocalContext.current
            val view = LocalView.current
            val focusRequester = remember {
                FocusRequester()
            }
            val isFocused by interactionSource.collectIsFocusedAsState()
            val isCollapsed = remember {
                mutableStateOf(true)
            }
            // The service lookup can return null; the safe calls below then skip showing or hiding
            // the keyboard.
            val inputMethodManager = context.getSystemService(InputMethodManager::class.java)
            // The effect restarts on every focus change. It runs after composition, by which point
            // the focusRequester modifier returned below is attached, so requestFocus has a
            // target.
            LaunchedEffect(isFocused) {
                if (isFocused) {
                    isCollapsed.value = false
                    focusRequester.requestFocus()
                    inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    // Hiding uses the window token with no flags, so it applies whichever way the
                    // keyboard was shown.
                    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }

            Modifier.focusRequester(focusRequester)
        }
    )
