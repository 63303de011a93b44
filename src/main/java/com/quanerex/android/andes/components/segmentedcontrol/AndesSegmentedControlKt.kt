/*
 * Lays out a row of segments with a selection indicator behind them, using a two-pass subcomposed
 * layout. The style argument is merged with one built from size, alignment and spacing, and the
 * result sets the border, background, padding and minimum height. Segments are subcomposed first
 * and placed side by side from the start edge. Their offsets and widths then feed the indicator
 * slot, which is subcomposed second, sized to the whole row and placed underneath. Composition
 * locals pass the fill mode, the enabled flag and whether the selection just changed to the
 * children.
 */
@file:JvmName("AndesSegmentedControlKt")
package com.quanerex.android.andes.components.segmentedcontrol

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints


import com.quanerex.android.andes.components.commons.AndesCompositionLocals
import com.quanerex.android.andes.components.commons.mergeStyles

/**
 * Display a segmented control (also known as segmented button) allowing users to select between different options.
 *
 * @param selectedSegment the index of the segment that is currently selected.
 * @param modifier modifier for the Composable
 * @param spacing spacing of the segments.
 * @param alignment fill mode of the segments.
 * @param enabled whether the segmented control is enabled.
 * @param size size of the segmented control.
 * @param style style merged over the one provided by the composition.
 * @param segments items of the segmented control.
 */
@Composable
fun AndesSegmentedControl(
    selectedSegment: Int,
    modifier: Modifier = Modifier,
    spacing: AndesSegmentedControlSpacing = AndesSegmentedControlSpacing.MEDIUM,
    alignment: SegmentedFillMode = SegmentedFillMode.UNSPECIFIED,
    enabled: Boolean = AndesCompositionLocals.primaryLocal.current,
    size: SegmentedControlSize = SegmentedControlSize.MEDIUM,
    style: AndesSegmentedControlStyle3 = SegmentedControlStyleLocal.LocalSegmentedControlStyle.current,
    segments: @Composable () -> Unit,
) {
    val styleB = AndesSegmentedControlStyle3(size = size, alignment = alignment, spacing = spacing)
    val mergedStyle = mergeStyles(SegmentedControlStyleLocal.LocalSegmentedControlStyle, styleB, style)
    val segmentSize = mergedStyle.size
    val colors = mergedStyle.color

    val padding =
        PaddingValues(segmentSize.paddingEnd, segmentSize.paddingStart, segmentSize.paddingBottom, segmentSize.paddingTop)

    // Only ON_FILL picks the first color of each pair; DEFAULT and UNSPECIFIED both use the
    // second.
    val isOnFill = mergedStyle.alignment == SegmentedFillMode.ON_FILL
    val borderColor = if (isOnFill) colors.segmentDividerColor else colors.segmentTextColor
    val backgroundColor = if (isOnFill) colors.indicatorShadowColor else colors.indicatorTextColor
    val selectedPrevious = remember { mutableStateOf(selectedSegment) }

    // The effect runs after composition, so the remembered value still holds the old selection
    // during the recomposition in which selectedSegment changes.
    LaunchedEffect(selectedSegment) {
        selectedPrevious.value = selectedSegment
    }
    // Moving from 0 to 2 makes this true for that pass; the state write then triggers a
    // recomposition where it is false again.
    val isWidthAnimated = selectedPrevious.value != selectedSegment

    val indicator = andesSegmentedControlIndicator(selectedSegment, mergedStyle)

    CompositionLocalProvider(
        LocalSegmentedControlIndicatorPosition provides mergedStyle.alignment,
        AndesCompositionLocals.primaryLocal provides enabled,
        LocalSegmentedControlWidthMode provides isWidthAnimated){

        val segmentedModifier = componentName(
            modifier
                .border(segmentSize.borderWidth, borderColor, segmentSize.backgroundShape)
                .background(backgroundColor, segmentSize.backgroundShape)
                .defaultMinSize(minHeight = segmentSize.height)
                .padding(padding),
            enabled,
            "AndesSegmentedControl"
        )

        // The policy is rebuilt only when the merged style, the segments or the indicator changes;
        // the width flag reaches children through the provider instead.
        val measurePolicy = remember<SubcomposeMeasureScope.(Constraints) -> MeasureResult>(
            mergedStyle,
            segments,
            indicator
        ) {
            { constraints ->
                val measurables = subcompose(SlotAndesSegmentedControl.SEGMENTS.name) {
                    SegmentLocalProvider(mergedStyle, segments)()
                }
                // Dropping minWidth lets each segment take its own content width instead of being
                // stretched to the control's minimum, while the maximum bounds stay.
                val segmentConstraints = constraints.copy(minWidth = 0)
                val availablePlaceables = measurables.map { it.measure(segmentConstraints) }
                val placePositions = ArrayList<IndicatorPosition>(availablePlaceables.size)
                // Offsets accumulate from the previous entry: widths 40, 60 and 50 give offsets 0,
                // 40 and 100.
                availablePlaceables.forEach { placeable ->
                    val offsetStart = placePositions.lastOrNull()?.run { offset + width } ?: 0
                    placePositions.add(IndicatorPosition(offset = offsetStart, width = placeable.width))
                }

                // The row is as wide as the sum of segment widths (150 in the example above) and
                // as tall as the tallest segment; with no segments both are 0.
                val width = availablePlaceables.sumOf { it.width }
                val height = availablePlaceables.maxOfOrNull { it.height } ?: 0

                // The indicator receives the segment positions and which segments can be selected
                val indicatorPlaceables = subcompose(SlotAndesSegmentedControl.INDICATOR.name) {
                    // Fixed constraints equal to the row size let the indicator draw anywhere
                    // across the segments, using the positions computed above.
                    SegmentMeasureContent(indicator, placePositions, measurables)()
                }.map { it.measure(Constraints.fixed(width, height)) }

                layout(width, height) {
                    // The indicator is placed first, so the segments placed after it draw above
                    // it.
                    indicatorPlaceables.forEach { it.place(0, 0) }
                    availablePlaceables.forEachIndexed { indexPlaceable, placeable ->
                        val position = placePositions[indexPlaceable]
                        placeable.place(position.offset, 0)
                    }
                }
            }
        }

        // A SubcomposeLayout is needed because the indicator's content depends on segment
        // measurements taken in the same measure pass.
        SubcomposeLayout(
            modifier = segmentedModifier,
            measurePolicy = measurePolicy
        )
    }
}
