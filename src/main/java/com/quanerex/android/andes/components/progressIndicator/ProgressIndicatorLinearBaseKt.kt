/*
 * Draws a linear progress indicator in Compose, either as one continuous bar or as a row of equal
 * segments, with an optional label and counter row above it and an optional secondary marker.
 * ProgressIndicatorLinearBase merges styles, picks colors by background variant and publishes
 * accessibility range info, then hands off to ProgressIndicatorLinear. ProgressIndicatorLinear
 * draws segments when the segment count is positive and the continuous bar otherwise. On the
 * continuous path, drawing writes the measured track width into remembered state, and marker
 * placement reads it back. Progress arrives as lambdas and is clamped before it is drawn.
 */
@file:JvmName("ProgressIndicatorLinearBaseKt")
package com.quanerex.android.andes.components.progressIndicator

import com.quanerex.android.andes.components.utils.componentName
import com.quanerex.android.andes.components.utils.ScreenDensity
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.progressIndicator.assets.ProgressIconVectorOne
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import kotlin.math.roundToInt

@Composable
private fun DrawCanvasProgressLinear(
    trackHeight: Dp,
    minIndicatorWidth: Dp,
    trackColor: Color,
    indicatorColor: Color,
    cornerRadius: Dp,
    progressLinear: () -> Float,
    progressSecondary: (() -> Float)?,
    marker: (@Composable (@Composable () -> Unit) -> Unit)? = null,
    markerColor: Color,
    markerSize: DpSize,
) {
    // Wraps the caller's lambda so every read clamps to 0..1, so 1.3 reads as 1.0 and -0.2 reads
    // as 0.0. The wrapper is rebuilt only when a different lambda instance is passed.
    val progress = remember(progressLinear) { { progressLinear().coerceIn(0f, 1f) } }
    // Animates toward the clamped target over 150 ms. The target is read during composition, so a
    // new value only starts an animation when this composable recomposes.
    val progressAnimation by animateFloatAsState(
        targetValue = progress(),
        animationSpec = tween(durationMillis = 150, easing = FastOutSlowInEasing),
        label = "ProgressIndicatorAnimation",
    )

    // Vertical offset of the bar inside the box. It stays 0 unless a secondary marker is shown.
    var textPadding = 0.dp

    // Null means there is no marker and no extra height. Otherwise the value is clamped to 0..1
    // and read once per composition.
    val progressSecondaryNormalized = progressSecondary?.invoke()?.coerceIn(0f, 1f)

    // Stays null when there is no secondary progress, so the marker drawing blocks below draw
    // nothing.
    var circularIndicator: VectorPainter? = null

    val heightProgressIndicator: Dp
    if (progressSecondaryNormalized != null) {
        // Reuses the vector cached in ProgressIconVectorOne.icon when one exists. Otherwise it
        // builds a 2x22 vertical stroke and stores it there for later compositions. Its stroke
        // color is overridden at draw time by the tint filter.
        val divider = ProgressIconVectorOne.icon ?: ImageVector.Builder(
            name = "Divider",
            defaultWidth = 2.dp,
            defaultHeight = 22.dp,
            viewportWidth = 2f,
            viewportHeight = 22f,
        ).path(
            fill = null,
            stroke = SolidColor(Color(0xFFD0D4E6)),
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The line runs from y=1 to y=21 at x=1, so a 2-unit round cap stays inside the 2x22
            // viewport.
            moveTo(1f, 1f)
            verticalLineTo(21f)
        }.build()
            .also { ProgressIconVectorOne.icon = it }

        circularIndicator = rememberVectorPainter(divider)

        // Shifts the track down so that it is vertically centered on the marker
        textPadding = markerSize.height / 2 - trackHeight / 2
        // With a 22dp marker and a 4dp track, textPadding is 9dp and the box is 13dp tall. The bar
        // then spans 9..13dp, whose center at 11dp matches the marker's center.
        heightProgressIndicator = trackHeight + textPadding
    } else {
        // Without a marker the box is exactly the track height, and the bar starts at the top.
        heightProgressIndicator = trackHeight
    }

    // Width of the drawn track, used to place the secondary marker
    val progressSize = remember { mutableFloatStateOf(0f) }

    // The bars are drawn in drawWithContent, so the marker children composed inside this box paint
    // over them.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(heightProgressIndicator)
            .drawWithContent {
                // Records the width for the marker's position. Composition reads this state before
                // any draw has happened, so the first pass sees 0, and the write here triggers a
                // recomposition with the real width.
                progressSize.floatValue = size.width
                // top is the padding in pixels, so barHeight equals the track height in pixels.
                val top = textPadding.toPx()
                val barHeight = size.height - top
                val radius = CornerRadius(cornerRadius.toPx())

                drawRoundRect(
                    color = trackColor,
                    topLeft = Offset(0f, top),
                    size = Size(size.width, barHeight),
                    cornerRadius = radius,
                )

                // Skips the indicator at exactly zero, so the minimum-width stub only appears once
                // progress is above 0.
                if (progressAnimation > 0f) {
                    // The width is raised to at least minIndicatorWidth. For example, 300px at
                    // 0.01 progress gives 3px, which is lifted to the track height in pixels
                    // because the caller passes trackHeight as the minimum.
                    drawRoundRect(
                        color = indicatorColor,
                        topLeft = Offset(0f, top),
                        size = Size(
                            (size.width * progressAnimation).coerceAtLeast(minIndicatorWidth.toPx()),
                            barHeight,
                        ),
                        cornerRadius = radius,
                    )
                }

                // Children are drawn last, on top of the track and the indicator.
                drawContent()
            },
    ) {
        if (progressSecondaryNormalized != null) {
            // The marker size is converted to pixels with ScreenDensity, not with the draw scope's
            // density.
            val markerWidth = ScreenDensity.toPx(markerSize.width.value)
            val markerHeight = ScreenDensity.toPx(markerSize.height.value)
            // A 400px track with secondary progress 0.25 places the marker center at x=100.
            val markerPosition = progressSize.floatValue * progressSecondaryNormalized

            // When a marker wrapper is supplied, the horizontal shift is applied to the wrapper's
            // box at layout time. Subtracting half the marker width centers it, so a 6px marker at
            // 100 lands at x=97.
            if (marker != null) {
                Box(
                    modifier = Modifier.offset {
                        IntOffset((markerPosition - markerWidth / 2).roundToInt(), 0)
                    },
                ) {
                    // The caller's marker receives a slot that draws the tinted painter. The
                    // caller decides where and how that slot appears.
                    marker {
                        Canvas(modifier = Modifier.size(markerSize)) {
                            circularIndicator?.let { painter ->
                                with(painter) {
                                    draw(
                                        size = Size(markerWidth, markerHeight),
                                        colorFilter = ColorFilter.tint(markerColor),
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                // Without a wrapper the Canvas stays at x=0 and the shift is applied inside the
                // draw scope via translate. The drawing can land outside the Canvas bounds because
                // Canvas does not clip.
                Canvas(modifier = Modifier.size(markerSize)) {
                    translate(left = markerPosition - markerWidth / 2) {
                        circularIndicator?.let { painter ->
                            with(painter) {
                                draw(
                                    size = Size(markerWidth, markerHeight),
                                    colorFilter = ColorFilter.tint(markerColor),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun DrawCanvasProgressSegments(
    segmentHeight: Dp,
    segmentSpacing: Dp,
    trackColor: Color,
    activeColor: Color,
    cornerRadius: Dp,
    segmentCount: Int,
    progressSegments: () -> Int,
) {
    // Clamps the completed count to 0..segmentCount. It is re-wrapped when either the lambda or
    // the count changes.
    val currentSegments = remember(progressSegments, segmentCount) {
        { progressSegments().coerceIn(0, segmentCount) }
    }

    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(segmentHeight),
    ) {
        val spacing = segmentSpacing.toPx()
        // With 4 segments, 8px spacing and a 400px width, the gaps take 24px, leaving 376px. Each
        // segment is then 94px wide, and segment i starts at 102*i.
        val totalSpaceForSpacing = spacing * (segmentCount - 1)
        // Coercing to zero keeps segment widths from going negative when the gaps alone exceed the
        // width.
        val availableSpaceForSegments = (size.width - totalSpaceForSpacing).coerceAtLeast(0f)
        val segmentWidth = availableSpaceForSegments / segmentCount
        val completed = currentSegments()

        // The first `completed` segments use the active color and the rest use the track color.
        for (index in 0 until segmentCount) {
            drawRoundRect(
                color = if (index < completed) activeColor else trackColor,
                topLeft = Offset((segmentWidth + spacing) * index, 0f),
                size = Size(segmentWidth, size.height),
                cornerRadius = CornerRadius(cornerRadius.toPx()),
            )
        }
    }
}

@Composable
private fun LabelCounterProgress(
    label: (@Composable () -> Unit)?,
    counter: (@Composable () -> Unit)?,
    spacing: Dp,
    tituloStyle: AndesTextStyle,
    subTituloStyle: AndesTextStyle,
    contentColorTitle: Color,
    contentColorSubtitle: Color,
) {
    // The row and its bottom spacing are emitted only when at least one of the slots exists.
    if (label != null || counter != null) {
        Row(
            modifier = Modifier.padding(bottom = spacing),
            horizontalArrangement = Arrangement.Start,
        ) {
            if (label != null) {
                // Slot content that reads LocalAndesTextStyle gets the label style with the title
                // color applied.
                CompositionLocalProvider(
                    LocalAndesTextStyle provides tituloStyle.copy(color = contentColorTitle),
                ) {
                    // Each slot has weight 1, so label and counter split the row evenly. A single
                    // slot takes the full width.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        label()
                    }
                }
            }
            if (counter != null) {
                // Counter content gets the counter style with the subtitle color, aligned to the
                // end of its half.
                CompositionLocalProvider(
                    LocalAndesTextStyle provides subTituloStyle.copy(color = contentColorSubtitle),
                ) {
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.CenterEnd,
                    ) {
                        counter()
                    }
                }
            }
        }
    }
}

@Composable
private fun ProgressIndicatorLinear(
    trackHeight: Dp,
    minIndicatorWidth: Dp,
    segmentSpacing: Dp,
    trackColor: Color,
    indicatorColor: Color,
    cornerRadius: Dp,
    progressLinear: () -> Float,
    progressSegments: () -> Int,
    segmentCount: Int,
    marker: (@Composable (@Composable () -> Unit) -> Unit)? = null,
    progressSecondary: (() -> Float)?,
    markerColor: Color,
    markerSize: DpSize,
) {
    // A positive segment count selects the segmented drawing. In that mode progressLinear,
    // progressSecondary and the marker are ignored.
    val isSegmented = segmentCount > 0
    if (isSegmented) {
        DrawCanvasProgressSegments(
            segmentHeight = trackHeight,
            segmentSpacing = segmentSpacing,
            trackColor = trackColor,
            activeColor = indicatorColor,
            cornerRadius = cornerRadius,
            segmentCount = segmentCount.coerceAtLeast(2),
            progressSegments = progressSegments,
        )
    } else {
        DrawCanvasProgressLinear(
            trackHeight = trackHeight,
            minIndicatorWidth = minIndicatorWidth,
            trackColor = trackColor,
            indicatorColor = indicatorColor,
            cornerRadius = cornerRadius,
            progressLinear = progressLinear,
            progressSecondary = progressSecondary,
            marker = marker,
            markerColor = markerColor,
            markerSize = markerSize,
        )
    }
}

@Composable
fun ProgressIndicatorLinearBase(
    modifier: Modifier = Modifier,
    size: AndesProgressIndicatorSize,
    color: AndesProgressIndicatorColor,
    counter: (@Composable () -> Unit)?,
    marker: (@Composable (@Composable () -> Unit) -> Unit)? = null,
    variant: AndesProgressIndicatorBackgroundType,
    style: AndesProgressIndicatorStyle,
    label: (@Composable () -> Unit)?,
    progressLinear: () -> Float = { 0f },
    progressSegments: () -> Int = { 0 },
    segments: Int = 0,
    progressSecondary: (() -> Float)? = null,
) {
    // Builds the style from the color and size arguments with the LINEAR defaults, then combines
    // it through mergeStyles with the composition-local style and the explicit style argument.
    val componentStyle = AndesProgressIndicatorStyle(color, size, AndesProgressIndicatorStyleDefaults.LINEAR)
    val mergedStyle = mergeStyles(LocalProgressIndicatorStyle, componentStyle, style)
    val progressIndicatorColor = mergedStyle.color

    // The alternate variant (an inverse background) uses its own set of colors
    val isAlternate = variant == AndesProgressIndicatorBackgroundType.Inverse
    // The track uses the highlight color on the inverse background and the primary color
    // otherwise. The indicator uses the secondary color in both cases.
    val trackColor = if (isAlternate) {
        progressIndicatorColor.highlightColor
    } else {
        progressIndicatorColor.primaryColor
    }
    val indicatorColor = progressIndicatorColor.secondaryColor
    // The marker tint also switches with the variant, between the shadow and overlay colors.
    val markerColor = if (isAlternate) {
        progressIndicatorColor.shadowColor
    } else {
        progressIndicatorColor.overlayColor
    }
    val contentColorTitle = progressIndicatorColor.tertiaryColor
    val contentColorSubtitle = progressIndicatorColor.indicatorColor

    Column(
        modifier = componentName(modifier, true, "AndesProgressIndicatorLinear")
            .semantics(mergeDescendants = true) {
                // Merging descendants exposes the whole column as one progress node, with the
                // range computed by getProgressBarRangeInfo.
                progressBarRangeInfo = getProgressBarRangeInfo(progressLinear, progressSegments, segments)
            },
    ) {
        val progressIndicatorSize = mergedStyle.size
        // The label and counter row is omitted whenever secondary progress is supplied, even if
        // label or counter are non-null.
        if (progressSecondary == null) {
            LabelCounterProgress(
                label = label,
                counter = counter,
                spacing = progressIndicatorSize.labelSpacing,
                tituloStyle = progressIndicatorSize.textLabelStyle,
                subTituloStyle = progressIndicatorSize.textCounterStyle,
                contentColorTitle = contentColorTitle,
                contentColorSubtitle = contentColorSubtitle,
            )
        }
        ProgressIndicatorLinear(
            trackHeight = progressIndicatorSize.trackHeight,
            minIndicatorWidth = progressIndicatorSize.trackHeight,
            segmentSpacing = progressIndicatorSize.segmentSpacing,
            trackColor = trackColor,
            indicatorColor = indicatorColor,
            cornerRadius = progressIndicatorSize.cornerRadius,
            progressLinear = progressLinear,
            progressSegments = progressSegments,
            segmentCount = segments,
            marker = marker,
            progressSecondary = progressSecondary,
            markerColor = markerColor,
            markerSize = progressIndicatorSize.size,
        )
    }
}

/**
 * Reports progress for accessibility from the raw lambda values without clamping. Segments 3 with
 * linear 0 reports 3. Linear 0.4 with segments 0 reports 0.4. Both nonzero, or negative segments
 * with zero linear, reports 0. Each lambda may be invoked several times per call.
 */
fun getProgressBarRangeInfo(
    progressLinear: () -> Float,
    progressSegments: () -> Int,
    segments: Int,
): ProgressBarRangeInfo {
    val current = if (progressSegments() >= 0 && progressLinear() == 0f) {
        progressSegments().toFloat()
    } else if (progressLinear() > 0f && progressSegments() == 0) {
        progressLinear()
    } else {
        0f
    }
    // The upper bound is the segment count when positive, otherwise 1. So 5 segments give 0..5 and
    // a continuous bar gives 0..1.
    val range = 0f..(if (segments > 0) segments.toFloat() else 1f)
    return ProgressBarRangeInfo(current, range)
}
