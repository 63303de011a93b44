package com.quanerex.android.andesui.compose.components.progress

import android.provider.Settings
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.progressIndicator.CanvasStrokeDrawer
import com.quanerex.android.andesui.compose.components.text.LocalTextStyle
import com.quanerex.android.andesui.compose.components.theme.colors.LocalAndesColors
import com.quanerex.android.andesui.compose.components.utils.animation.andesCircularProgressAnimationProvider

/**
 * CompositionLocal containing the default [AndesProgressIndicatorStyle] that will be used
 * for [AndesCircularProgressIndicator]. This style will define the size, stroke width, text style,
 * spacing and color of the [AndesCircularProgressIndicator]
 */
@Suppress("CompositionLocalAllowlist")
val LocalProgressIndicatorStyle = staticCompositionLocalOf { AndesProgressIndicatorStyle() }

/**
 * <b>Use it for ui loading feedback needs.</b>
 *
 *
 * The AndesCircularProgressIndicator component displays a loading state that doesn't specify the
 * load duration. They can be shown within any element or container.
 *
 * @param modifier [Modifier] applied to the indicator and its label.
 * @param sizes [ProgressIndicatorSizes] that will be used to define the size, stroke width, text style
 * and spacing.
 * @param color [AndesProgressIndicatorColor] that will be used to define the indicator color and the surface color.
 * @param style [AndesProgressIndicatorStyle] to be applied to this component.
 * @param content A block containing a text to be displayed with the indicator.
 */
@Composable
fun AndesCircularProgressIndicator(
    modifier: Modifier = Modifier,
    sizes: ProgressIndicatorSizes = ProgressIndicatorSizes.DEFAULT,
    color: AndesProgressIndicatorColor = AndesProgressIndicatorColor.Unspecified,
    style: AndesProgressIndicatorStyle = LocalProgressIndicatorStyle.current,
    content: @Composable (() -> Unit)? = null
) {
    // Builds a style from the sizes and color arguments so it can be merged with the other styles.
    val defaultStyle = AndesProgressIndicatorStyle(size = sizes, color = color)
    val modifiedStyle =
        if (style != LocalProgressIndicatorStyle.current) {
            // Merge order is the local style, then the sizes and color arguments, then the
            // explicit style.
            LocalProgressIndicatorStyle.current.merge(defaultStyle).merge(style)
        } else {
            // With no explicit style, only the sizes and color arguments are merged onto the local
            // style.
            style.merge(defaultStyle)
        }
    // The size's text style is merged onto the inherited one, so a label keeps inherited values
    // for anything not set by the size.
    val textStyle = LocalTextStyle.current.merge(modifiedStyle.size.textStyle)
    var animationEnabled = true
    val context = LocalContext.current
    // Both scales default to 1f when the setting is absent. Animations count as disabled only when
    // both scales are 0.
    try {
        val animatorDurationScale =
            Settings.Global.getFloat(
                context.contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE, 1f
            )
        val systemTransitionAnimatorScale =
            Settings.Global.getFloat(
                context.contentResolver,
                Settings.Global.TRANSITION_ANIMATION_SCALE, 1f
            )
        // check if the animations are disabled on the system.
        animationEnabled = !(animatorDurationScale == 0f && systemTransitionAnimatorScale == 0f)
    } catch (exception: Settings.SettingNotFoundException) {
        // If the setting lookup fails, animations are treated as enabled.
        animationEnabled = true
    }
    val density = LocalDensity.current
    // Stroke takes pixels, so the Dp width is converted with the current density. For example,
    // 2.dp at density 3 gives 6f.
    val sizeStroke =
        Stroke(
            width = with(density) { modifiedStyle.size.strokeWidth.toPx() },
            cap = StrokeCap.Round
        )
    val animation = andesCircularProgressAnimationProvider()

    // The label color and merged text style are provided here so that content() picks them up
    // without extra parameters.
    CompositionLocalProvider(
        LocalAndesColors provides modifiedStyle.color.labelColor,
        LocalTextStyle provides textStyle
    ) {
        // Only SmallSize (16.dp) places the label beside the indicator. Every other size stacks
        // the label below it, centered.
        if (modifiedStyle.size.size == ProgressIndicatorSizes.SmallSize) {
            Row(
                modifier = modifier.semantics(mergeDescendants = true) {},
                horizontalArrangement = Arrangement.Start
            ) {
                IndeterminateCircularProgressCanvas(
                    size = modifiedStyle.size.size,
                    offsetValue = animation.offsetValue,
                    stroke = sizeStroke,
                    color = modifiedStyle.color.indicatorColor,
                    tailAnimationValue = animation.tailAnimationValue,
                    headAnimationValue = animation.headAnimationValue
                )
                // The spacer is added only when there is a label, so a lone indicator has no
                // trailing gap.
                if (content != null) {
                    Spacer(modifier = Modifier.width(modifiedStyle.size.spacing))
                    content()
                }
            }
        } else {
            Column(
                modifier = modifier.semantics(mergeDescendants = true) {},
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                IndeterminateCircularProgressCanvas(
                    size = modifiedStyle.size.size,
                    offsetValue = animation.offsetValue,
                    stroke = sizeStroke,
                    color = modifiedStyle.color.indicatorColor,
                    tailAnimationValue = animation.tailAnimationValue,
                    headAnimationValue = animation.headAnimationValue
                )
                if (content != null) {
                    Spacer(modifier = Modifier.height(modifiedStyle.size.spacing))
                    content()
                }
            }
        }
    }
}

/**
 * Indeterminate circular progress indicator that loops a circle continuously
 *
 * @param modifier [Modifier] applied to the canvas
 * @param size size of the indeterminate progress
 * @param offsetValue value of the offset of the indicator
 * @param stroke stroke used to draw the indicator
 * @param color color of the indicator
 * @param tailAnimationValue animated value for the tail of the indicator
 * @param headAnimationValue animated value for the head of the indicator
 */
@Composable
private fun IndeterminateCircularProgressCanvas(
    modifier: Modifier = Modifier,
    size: Dp,
    offsetValue: Float,
    stroke: Stroke,
    color: Color,
    tailAnimationValue: Float,
    headAnimationValue: Float
) {
    // The drawer is re-created whenever any of the five keys changes, which includes every new
    // animation value.
    Canvas(
        modifier = modifier
            .size(size),
        onDraw = remember(
            tailAnimationValue,
            offsetValue,
            headAnimationValue,
            color,
            stroke,
            calculation = {
                CanvasStrokeDrawer(
                    tailAnimationValue,
                    offsetValue,
                    headAnimationValue,
                    color,
                    stroke
                )
            }
        )
    )
}
