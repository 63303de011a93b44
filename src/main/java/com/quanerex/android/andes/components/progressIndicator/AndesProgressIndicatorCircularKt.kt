/*
 * Draws a circular progress indicator in Compose, either determinate or indeterminate, with an
 * optional centered content slot, an optional status icon and an optional label underneath. The
 * public composable builds a style from its arguments, passes it to mergeStyles together with the
 * composition-local style and the explicit style, and works out the label color. It then hands the
 * merged style to the private base. The base reads the progress lambda once, clamps the value, and
 * either delegates to the indeterminate drawer or draws two arcs (progress and track) through the
 * shared drawCircularIndicator helper.
 */
@file:JvmName("AndesProgressIndicatorCircularKt")
package com.quanerex.android.andes.components.progressIndicator

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp


import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.progressIndicator.assets.ProgressIconVectorThree
import com.quanerex.android.andes.components.progressIndicator.assets.ProgressIconVectorTwo
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularColor
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularContentType
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularStyle
import com.quanerex.android.andes.components.progressIndicator.circular.DrawCircularProgressIndeterminate
import com.quanerex.android.andes.components.progressIndicator.circular.LocalCircularStyle
import com.quanerex.android.andes.components.text.LocalAndesTextStyle

import kotlin.math.max

/**
 * Passing a null progress lambda selects indeterminate mode. When style is omitted it defaults to
 * LocalCircularStyle.current, so mergeStyles then receives the local style both as its first
 * argument and as the explicit style.
 */
@Composable
fun AndesProgressIndicatorCircular(
    modifier: Modifier = Modifier,
    progress: (() -> Float)? = null,
    contentType: AndesProgressIndicatorCircularContentType =
        AndesProgressIndicatorCircularContentType.PRIMARY,
    size: AndesProgressIndicatorCircularSize = AndesProgressIndicatorCircularSize.Default,
    color: AndesProgressIndicatorCircularColor = AndesProgressIndicatorCircularColor.defaultColors,
    andesProgressIndicatorCircularVariant: AndesProgressIndicatorCircularVariant =
        AndesProgressIndicatorCircularVariant.Default,
    style: AndesProgressIndicatorCircularStyle = LocalCircularStyle.current,
    content: @Composable ((progress: Float) -> Unit)? = null,
    label: @Composable (() -> Unit)? = null
) {
    // The variant is stored as its value, so every later variant check compares against
    // AndesProgressIndicatorCircularVariant.Overlay.value rather than the variant object.
    val defaultStyle = AndesProgressIndicatorCircularStyle(
        color = color,
        size = size,
        variant = andesProgressIndicatorCircularVariant.value
    )

    val mergedStyle = mergeStyles(
        LocalCircularStyle,
        defaultStyle,
        style
    )

    // Only the Overlay variant with a non-SECONDARY content type uses overlayColor for the label.
    // Overlay with SECONDARY, and every non-Overlay variant, use backgroundColor.
    val textColor = with(mergedStyle) {
        val andesAccessibilityCircularLabelColor =
            if (this.variant == AndesProgressIndicatorCircularVariant.Overlay.value) {
                when {
                    contentType == AndesProgressIndicatorCircularContentType.SECONDARY ->
                        this.color.backgroundColor
                    else -> this.color.overlayColor
                }
            } else {
                this.color.backgroundColor
            }
        andesAccessibilityCircularLabelColor
    }

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The caller's modifier goes to the indicator box, not to the Column, so size or padding
        // modifiers do not wrap the label.
        ProgressIndicatorCircularBase(
            modifier = modifier,
            progress = progress,
            style = mergedStyle,
            contentType = contentType,
            content = content
        )

        val labelTextStyle = mergedStyle.size.labelTextStyle
        // The label color is applied through LocalAndesTextStyle, so it only reaches label text
        // that reads that local.
        CompositionLocalProvider(
            LocalAndesTextStyle provides labelTextStyle.copy(
                textStyle = labelTextStyle.textStyle,
                color = textColor
            )
        ) {
            // The spacer sits inside the null check, so no vertical gap is added when there is no
            // label.
            label?.let {
                Spacer(modifier = Modifier.height(mergedStyle.size.spacing))
                it()
            }
        }
    }
}

/**
 * Example at progress 0.5: halfOffset 9, start 279, progress sweep 171, endAngle 468, remaining
 * 153. The progress arc ends at 450, and the track ends at 621 (261 plus a full turn), leaving two
 * 18-degree gaps. At 0 the track covers a full 360 from 270; at 1 the progress arc covers 360 and
 * the track sweep is 0.
 */
@Composable
private fun DrawCircularProgress(
    progress: Float,
    style: AndesProgressIndicatorCircularStyle,
    contentType: AndesProgressIndicatorCircularContentType
) {
    // No gap is left between the progress arc and the track when the progress is empty or full
    val CircularIndicatorOffset = 18.0f
    val sweepAngleOffset =
        if (progress == 0.0f || progress == 1.0f) 0.0f else CircularIndicatorOffset
    val halfOffset = sweepAngleOffset / 2
    val startAngle = 360.0f * 0.75f + halfOffset
    val progressSweepAngle = 360f * progress - halfOffset
    val endAngle = startAngle + progressSweepAngle + sweepAngleOffset
    val remainingSweepAngle =
        max(0.0f, 360.0f - progressSweepAngle - 2 * sweepAngleOffset)

    // The progress arc color comes from colorFor on the variant and content type. The track uses
    // indicatorColor only for Overlay with a non-SECONDARY type, and primaryColor otherwise.
    val check = style.variant
    val andesAccessibilityCircularStrokeColor = style.color.colorFor(check, contentType)
    val accessibilityCircularColor =
        if (check == AndesProgressIndicatorCircularVariant.Overlay.value) {
            when {
                contentType == AndesProgressIndicatorCircularContentType.SECONDARY ->
                    style.color.primaryColor
                else -> style.color.indicatorColor
            }
        } else {
            style.color.primaryColor
        }

    // The canvas uses the same two dimensions as the box's requiredSize, so the arcs fill exactly
    // the area the box reserves.
    val preventOutterCircleOverlap =
        Modifier.size(DpSize(style.size.strokeWidth, style.size.indicatorSize))

    // The progress arc is drawn first and the track second, so where round caps overlap the track
    // paints on top.
    Canvas(preventOutterCircleOverlap) {
        drawCircularIndicator(
            startAngle,
            progressSweepAngle,
            andesAccessibilityCircularStrokeColor,
            Stroke(width = style.size.strokeWidth.toPx(), cap = StrokeCap.Round)
        )
        drawCircularIndicator(
            endAngle,
            remainingSweepAngle,
            accessibilityCircularColor,
            Stroke(width = style.size.strokeWidth.toPx(), cap = StrokeCap.Round)
        )
    }
}

// Draws the indicator together with its optional content and status icon
@Composable
private fun ProgressIndicatorCircularBase(
    modifier: Modifier = Modifier,
    progress: (() -> Float)?,
    style: AndesProgressIndicatorCircularStyle,
    contentType: AndesProgressIndicatorCircularContentType,
    content: @Composable ((progress: Float) -> Unit)? = null
) {
    // The lambda is read once here. For example, 1.3 becomes 1.0 and -0.2 becomes 0.0. A null
    // lambda gives null, which drives both the indeterminate semantics and the indeterminate
    // drawing.
    val coercedProgress = progress?.invoke()?.coerceIn(0.0f, 1.0f)
    val progressRange = 0.0f..1.0f

    // The color for the counter text: contentColor only for Overlay with a non-SECONDARY type, and
    // trackColor in every other case.
    val color2 =
        if (style.variant == AndesProgressIndicatorCircularVariant.Overlay.value) {
            when {
                contentType == AndesProgressIndicatorCircularContentType.SECONDARY ->
                    style.color.trackColor
                else -> style.color.contentColor
            }
        } else {
            style.color.trackColor
        }

    val sizeStyle = style.size

    // mergeDescendants makes the box and the content slot drawn inside it one accessibility node.
    // The label lives outside this box, in the parent Column, so it is not part of that node.
    Box(
        componentName(modifier, true, "AndesProgressIndicatorCircular")
            .requiredSize(sizeStyle.strokeWidth, sizeStyle.indicatorSize)
            .semantics(mergeDescendants = true) {
                progressBarRangeInfo =
                    if (coercedProgress == null) ProgressBarRangeInfo.Indeterminate else
                        ProgressBarRangeInfo(coercedProgress, progressRange)
            },
        contentAlignment = Alignment.Center
    ) {
        // In indeterminate mode the content slot is never shown; only the status icon below can
        // still appear.
        if (coercedProgress == null) {
            DrawCircularProgressIndeterminate(style, contentType)
        } else {
            DrawCircularProgress(coercedProgress, style, contentType)
            // Size presets are matched by equality with freshly built xSmall and small values, so
            // a custom size equal to neither is treated as large enough for content.
            val isSmallSize = sizeStyle == AndesProgressIndicatorCircularSize.xSmall() ||
                sizeStyle == AndesProgressIndicatorCircularSize.small()

            if (content != null && !isSmallSize) {
                // Content is rendered only for the NEGATIVE content type, and only with a size
                // that is not xSmall or small.
                if (contentType == AndesProgressIndicatorCircularContentType.NEGATIVE) {
                    val textStyleColor = sizeStyle.labelTextStyle.copy(
                        textStyle = sizeStyle.counterStyle.textStyle,
                        color = color2,
                        maxLines = 1
                    )

                    CompositionLocalProvider(
                        LocalAndesTextStyle provides textStyleColor
                    ) {
                        // The lambda is invoked again here, and it cannot be null because
                        // coercedProgress is non-null. Content therefore receives the raw,
                        // unclamped value: with 1.3 the ring is full but content gets 1.3.
                        content(progress!!())
                    }
                }
            }
        }

        // This check runs after both branches, so the status icon can overlay either the
        // determinate or the indeterminate ring.
        val statusColor = style.color
        val isStatusColor = statusColor == AndesProgressIndicatorCircularColor.positive() ||
            statusColor == AndesProgressIndicatorCircularColor.negative()

        // An icon appears only when the color equals the positive or negative preset and the
        // content type is SECONDARY.
        if (isStatusColor && contentType == AndesProgressIndicatorCircularContentType.SECONDARY) {
            if (statusColor == AndesProgressIndicatorCircularColor.positive()) {

                // The check-mark vector is built on first use and stored in
                // ProgressIconVectorThree.icon, so later compositions reuse the cached instance
                // instead of rebuilding it.
                val imageVector = ProgressIconVectorThree.icon ?: ImageVector.Builder(name = "Positive", defaultWidth = 12.0.dp, defaultHeight = 12.0.dp, viewportWidth = 12.0f, viewportHeight = 12.0f).apply {
                    path(
                        fill = null,
                        stroke = SolidColor(Color(0xFF14A919)),
                        strokeLineWidth = 1.0f,
                        strokeLineCap = StrokeCap.Round,
                        strokeLineJoin = StrokeJoin.Round,
                        strokeLineMiter = 1.0f,
                        pathFillType = PathFillType.NonZero
                    ) {
                        moveTo(9.0f, 3.99997f)
                        lineTo(5.00334f, 8.0f)
                        lineTo(3.0f, 5.99504f)
                    }
                }.build().also { ProgressIconVectorThree.icon = it }
                // The icon is tinted with the status color's disabledColor, not the stroke color
                // baked into the vector.
                val tintW = statusColor.disabledColor
                val iconStylez = style.iconStyle

                AndesIcon(  icon = imageVector,
                    contentDescription = "",
                    size = sizeStyle.iconSize,
                    tint = tintW,
                    style = iconStylez)
            } else {
                // The cross vector is cached in ProgressIconVectorTwo.icon the same way. Its two
                // moveTo calls start two separate diagonal strokes in one path.
                val imageVector = ProgressIconVectorTwo.icon ?: ImageVector.Builder(name = "Negative", defaultWidth = 12.0.dp, defaultHeight = 12.0.dp, viewportWidth = 12.0f, viewportHeight = 12.0f).apply {
                    path(
                        fill = null,
                        stroke = SolidColor(Color(0xFFEB1708)),
                        strokeLineWidth = 1.0f,
                        strokeLineCap = StrokeCap.Round,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 1.0f,
                        pathFillType = PathFillType.NonZero
                    ) {
                        moveTo(4.0f, 4.0f)
                        lineTo(8.0f, 8.0f)
                        moveTo(4.0f, 8.0f)
                        lineTo(8.0f, 4.0f)
                    }
                }.build().also { ProgressIconVectorTwo.icon = it }
                val tintW = statusColor.disabledColor
                val iconStylez = style.iconStyle

                AndesIcon(  icon = imageVector,
                    contentDescription = "",
                    size = sizeStyle.iconSize,
                    tint = tintW,
                    style = iconStylez)
            }
        }
    }
}

/**
 * Example: width 40px and stroke 4px give an offset of 2 and a 36 by 36 arc box at (2, 2), so the
 * stroke's outer edge spans 0 to 40.
 */
internal fun DrawScope.drawCircularIndicator(
    startAngle: Float,
    sweep: Float,
    color: Color,
    stroke: Stroke
) {
    // To draw this circle we need a rect with edges that line up with the midpoint of the stroke.
    // To do this we need to remove half the stroke width from the total diameter for both sides.
    val diameterOffset = stroke.width.div(2)
    // Only the width is used, so the arc is always circular, and any extra height in the draw area
    // is left empty below it.
    val arcDimen = size.width - 2 * diameterOffset
    drawArc(
        color = color,
        startAngle = startAngle,
        sweepAngle = sweep,
        useCenter = false,
        topLeft = Offset(diameterOffset, diameterOffset),
        size = Size(arcDimen, arcDimen),
        style = stroke
    )
}
