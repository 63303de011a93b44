/*
 * Builds a two-thumb range slider in Jetpack Compose. It draws a label, optional side content, the
 * slider and an optional animated reference for each thumb. AndesRangeSliderBase places everything
 * around AndesRangeSliderImpl. The Impl measures both thumbs and the track and writes pixel
 * bounds, thumb centers and thumb offsets into the shared RangeSliderState. The drag modifier and
 * the references then read those values back from the state. The public AndesSliderRange overloads
 * either take a ready-made state, or build and remember one from a plain value range and keep it
 * in step with the caller's value on each composition.
 */
package com.quanerex.android.andes.components.slider

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.offset
import com.quanerex.android.andes.components.R
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.icon.LocalAndesIconStyle
import com.quanerex.android.andes.components.slider.base.LabelText
import com.quanerex.android.andes.components.slider.base.SlotReferences
import com.quanerex.android.andes.components.slider.base.andesSliderReferenceAnimation
import com.quanerex.android.andes.components.slider.range.RangeSemantics
import com.quanerex.android.andes.components.slider.range.RangeSliderState
import com.quanerex.android.andes.components.slider.range.awaitHorizontalPointerSlopOrCancellation
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Lays out the label, side content, slider and both references, and owns the show/fade flags for
 * the references. Colors, sizes and offsets come from the merged style, while AndesRangeSliderImpl
 * and the thumb and track builders receive the caller's unmerged style.
 */
@Composable
fun AndesRangeSliderBase(
    state: RangeSliderState,
    modifier: Modifier,
    startContent: (@Composable () -> Unit)?,
    endContent: (@Composable () -> Unit)?,
    trackContent: (@Composable () -> Unit)?,
    style: AndesSliderStyle,
    sideContentType: AndesSliderType,
    startThumbContent: (@Composable () -> Unit)?,
    endThumbContent: (@Composable () -> Unit)?,
    label: String?,
    description: String?,
    enabled: Boolean,
    startInteractionSource: MutableInteractionSource,
    endInteractionSource: MutableInteractionSource
) {
    // All colors, sizes and pixel distances below are read from this merged style.
    val slidersStyle = mergeStyles(LocalAndesSliderStyle, style)
    // Each reference has two flags: whether it is shown at all, and whether it stays opaque while
    // idle. LaunchedEffect sets them, and the animation callbacks clear them.
    var showStartReference by remember { mutableStateOf(false) }
    var startReferenceOpaqueWhenIdle by remember { mutableStateOf(false) }
    var showEndReference by remember { mutableStateOf(false) }
    var endReferenceOpaqueWhenIdle by remember { mutableStateOf(false) }
    val colors = slidersStyle.color
    val size = slidersStyle.size
    // Icons in the side content keep their own size (DpSize.Unspecified). Their color follows
    // enabled and the start thumb's interaction source only.
    val iconStyle = AndesIconStyle(
        DpSize.Unspecified,
        colors.contentVariationIconColor.getColorByState(enabled, startInteractionSource)
    )
    val borderColor = colors.labelColor.getColorByState(enabled, startInteractionSource)
    val density = LocalDensity.current
    // Converted once per composition to pixels, because SlotReferences and the offset lambdas work
    // in pixels.
    val thumbSizePx = with(density) { size.thumbSize.toPx() }
    val referenceHeightPx = with(density) { size.referenceActiveSize.height.toPx() }
    // The references sit at the same distances as the continuous slider's: the idle one below the
    // thumb, the active one above it (hence the negative offset).
    val activeReferenceDistance = with(density) {
        (size.referenceActiveSize.height + size.thumbSize + size.referenceSpacing).toPx()
    }
    // Distance from a thumb down to its idle reference. It is passed in the idle-offset position
    // to the animation and to the preview references.
    val referencePadding = with(density) {
        (size.thumbSize + size.trackHeight + size.referenceSpacing).toPx()
    }
    // Example: a reference 20px high, a 16px thumb and 4px spacing give a distance of 40px. Adding
    // half the height (10px) gives 50, and negating it gives -50, so the reference is shifted up.
    val referenceInactiveOffset = (activeReferenceDistance + referenceHeightPx / 2) * -1
    // Animates the start reference between the idle offset (referencePadding) and the active
    // offset (referenceInactiveOffset) as the start thumb's selection changes. When the callback
    // gets true it clears the idle-opacity flag, and when it gets false it hides the reference.
    val startReferenceRadius = andesSliderReferenceAnimation(
        state.isStartSelected(), referencePadding, referenceInactiveOffset
    ) { isActive -> if (isActive) startReferenceOpaqueWhenIdle = false else showStartReference = false }
    // Same as above for the end thumb, driven by isEndSelected and its own pair of flags.
    val endReferenceRadius = andesSliderReferenceAnimation(
        state.isEndSelected(), referencePadding, referenceInactiveOffset
    ) { isActive -> if (isActive) endReferenceOpaqueWhenIdle = false else showEndReference = false }
    // Re-runs whenever either selection changes. A selected thumb's reference becomes visible at
    // once. An unselected one is only marked opaque-when-idle here, and it is hidden later by the
    // animation callback, so it can animate out instead of vanishing.
    LaunchedEffect(state.isStartSelected(), state.isEndSelected()) {
        if (state.isStartSelected()) showStartReference = true else startReferenceOpaqueWhenIdle = true
        if (state.isEndSelected()) showEndReference = true else endReferenceOpaqueWhenIdle = true
    }
    // The vertical padding is added to the caller's modifier before it is passed to componentName,
    // together with enabled and the component name.
    Column(
        modifier = componentName(
            modifier.padding(
                top = size.referenceTopPadding,
                bottom = size.referenceBottomPadding
            ),
            enabled,
            "AndesSliderRange"
        )
    ) {
        // The label sits above the slider row and is drawn with the merged style and the label
        // color.
        LabelText(startContent, slidersStyle, borderColor)
        // IntrinsicSize.Max makes the row as wide as its widest child needs, inside the full
        // width.
        Row(
            modifier = Modifier.fillMaxWidth().width(IntrinsicSize.Max),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Reference text color follows enabled and the start thumb's interaction source, the
            // same as the icon color.
            val textColor = colors.referenceColor.getColorByState(enabled, startInteractionSource)
            // Everything in this row inherits the reference text style (centered, state colored)
            // and the icon style, including side content and reference slots.
            CompositionLocalProvider(
                LocalAndesTextStyle provides size.referenceTextStyle.copy(
                    color = textColor,
                    textAlign = TextAlign.Center
                ),
                LocalAndesIconStyle provides iconStyle,
            ) {
                // Leading side content is kept out of the semantics tree and padded vertically by
                // sideContentType. It is separated from the slider by contentTypeSpacing.
                if (startThumbContent != null) {
                    Box(
                        modifier = Modifier
                            .padding(vertical = size.getSize(sideContentType))
                            .clearAndSetSemantics {}
                    ) {
                        startThumbContent()
                    }
                    Spacer(modifier = Modifier.width(size.contentTypeSpacing))
                }
                // weight(1f) gives the slider whatever width the side content leaves. CenterStart
                // anchors the references at the slider's left edge, so their x offsets count from
                // there.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The thumb and track composables are built here from the style, enabled and
                    // state, then handed to the Impl as slot lambdas.
                    AndesRangeSliderImpl(
                        state = state,
                        style = style,
                        enabled = enabled,
                        label = label,
                        description = description,
                        startInteractionSource = startInteractionSource,
                        endInteractionSource = endInteractionSource,
                        startThumb = ThumbStartContent(style, enabled, state),
                        endThumb = ThumbEndContent(style, enabled, state),
                        track = RangeTrackContent(state, style, enabled)
                    )
                    // endContent is the reference drawn for the start thumb. It follows
                    // startThumbOffset and the start thumb's animation.
                    if (endContent != null) {
                        // In previews no selection happens, so both flags are forced to true, both
                        // alphas are 1 and the fixed offsets are used. The x position here adds
                        // half the thumb width to the offset.
                        if (LocalInspectionMode.current) {
                            // Previews show the reference fully visible without animating it
                            Box(contentAlignment = Alignment.Center) {
                                SlotReferences(
                                    true,
                                    true,
                                    { (state.startThumbOffset.value + thumbSizePx / 2).roundToInt() },
                                    referenceInactiveOffset,
                                    referencePadding,
                                    1f,
                                    1f,
                                    thumbSizePx,
                                    slidersStyle,
                                    enabled,
                                    endContent
                                )
                            }
                        } else {
                            // The x offset is passed as a lambda, so SlotReferences reads
                            // startThumbOffset when it calls it, not the value at this
                            // composition.
                            SlotReferences(
                                showStartReference,
                                startReferenceOpaqueWhenIdle,
                                { state.startThumbOffset.value.roundToInt() },
                                startReferenceRadius.activeOffsetY,
                                startReferenceRadius.idleOffsetY,
                                startReferenceRadius.activeAlpha,
                                startReferenceRadius.idleAlpha,
                                thumbSizePx,
                                slidersStyle,
                                enabled,
                                endContent
                            )
                        }
                    }
                    // trackContent is the reference drawn for the end thumb. It follows
                    // endThumbOffset and the end thumb's animation.
                    if (trackContent != null) {
                        // As with the start reference above, previews show this reference fully
                        // visible without animation.
                        if (LocalInspectionMode.current) {
                            Box(contentAlignment = Alignment.Center) {
                                SlotReferences(
                                    true,
                                    true,
                                    { (state.endThumbOffset.value + thumbSizePx / 2).roundToInt() },
                                    referenceInactiveOffset,
                                    referencePadding,
                                    1f,
                                    1f,
                                    thumbSizePx,
                                    slidersStyle,
                                    enabled,
                                    trackContent
                                )
                            }
                        } else {
                            // Same wiring as the start reference, with the end thumb's offset,
                            // flags and animated values.
                            SlotReferences(
                                showEndReference,
                                endReferenceOpaqueWhenIdle,
                                { state.endThumbOffset.value.roundToInt() },
                                endReferenceRadius.activeOffsetY,
                                endReferenceRadius.idleOffsetY,
                                endReferenceRadius.activeAlpha,
                                endReferenceRadius.idleAlpha,
                                thumbSizePx,
                                slidersStyle,
                                enabled,
                                trackContent
                            )
                        }
                    }
                }
                // Trailing side content mirrors the leading one: a spacer first, then the content
                // without semantics.
                if (endThumbContent != null) {
                    Spacer(modifier = Modifier.width(size.contentTypeSpacing))
                    Box(
                        modifier = Modifier
                            .padding(vertical = size.getSize(sideContentType))
                            .clearAndSetSemantics {}
                    ) {
                        endThumbContent()
                    }
                }
            }
        }
    }
}

/**
 * Lays out the two thumbs and the track in one custom Layout. The measure pass feeds pixel
 * geometry back into state, which the press-drag modifier reads to map touches to values.
 */
@Composable
fun AndesRangeSliderImpl(
    state: RangeSliderState,
    style: AndesSliderStyle,
    enabled: Boolean,
    label: String?,
    description: String?,
    startInteractionSource: MutableInteractionSource,
    endInteractionSource: MutableInteractionSource,
    startThumb: @Composable (RangeSliderState) -> Unit,
    endThumb: @Composable (RangeSliderState) -> Unit,
    track: @Composable (RangeSliderState) -> Unit
) {
    // These strings, with label and description, are passed to RangeSemantics for both thumbs.
    val strOf = stringResource(R.string.andes_components_slider_of)
    val strTo = stringResource(R.string.andes_components_slider_to)
    val strSelectedValue = stringResource(R.string.andes_components_slider_selected_range)
    // A disabled slider gets no pointer handling at all, not just ignored drags. The handler picks
    // the thumb nearest to the press and drags it (RangeSliderPressDrag).
    val pressDragModifier = if (enabled) {
        Modifier.rangeSliderPressDragModifier(state, startInteractionSource, endInteractionSource)
    } else {
        Modifier
    }
    // Each thumb gets its own content description, merged over its descendants.
    val startThumbDescription = stringResource(R.string.andes_components_slider_range_start)
    val endThumbDescription = stringResource(R.string.andes_components_slider_range_end)
    // The three children are found by layoutId in the measure block, so their order in the content
    // does not matter.
    Layout(
        content = {
            // Both thumbs announce the label, the whole range and the selected range; label and
            // description (the unit suffix) come from the caller. Each thumb's progress range stops
            // at the other thumb's current value.
            Box(
                modifier = Modifier
                    .layoutId(StartThumbLayoutId)
                    .wrapContentWidth()
                    .semantics(
                        properties = RangeSemantics(
                            enabled, label, strOf, state, strTo, description, strSelectedValue, 0
                        )
                    )
                    .progressSemantics(
                        state.getStartValue(),
                        state.valueRange.start..state.getEndValue()
                    )
                    .semantics(mergeDescendants = true) { contentDescription = startThumbDescription }
                    .focusable(enabled, startInteractionSource)
            ) {
                // Each thumb is focusable with its own interaction source, which is what ties
                // focus to the colors read from that source.
                startThumb(state)
            }
            Box(
                modifier = Modifier
                    .layoutId(EndThumbLayoutId)
                    .wrapContentWidth()
                    .semantics(
                        properties = RangeSemantics(
                            enabled, label, strOf, state, strTo, description, strSelectedValue, 1
                        )
                    )
                    .progressSemantics(
                        state.getEndValue(),
                        state.getStartValue()..state.valueRange.endInclusive
                    )
                    .semantics(mergeDescendants = true) { contentDescription = endThumbDescription }
                    .focusable(enabled, endInteractionSource)
            ) {
                // The end thumb's semantics differ from the start thumb's in the final
                // RangeSemantics argument and in its progress value and range.
                endThumb(state)
            }
            Box(modifier = Modifier.layoutId(TrackLayoutId)) {
                // The track composable gets the same state as the thumbs and is measured and
                // placed separately.
                track(state)
            }
        },
        modifier = Modifier
            .requiredSizeIn(minWidth = style.size.thumbSize, minHeight = style.size.minimumSize)
            .then(pressDragModifier)
    ) { measurables, constraints ->
        val startThumbPlaceable = measurables.first { it.layoutId == StartThumbLayoutId }.measure(constraints)
        // The end thumb is measured before the track because its width is needed to shrink the
        // track's constraints.
        val endThumbPlaceable = measurables.first { it.layoutId == EndThumbLayoutId }.measure(constraints)
        // The track spans between the thumb centers, so it loses half of each thumb's width
        val trackPlaceable = measurables.first { it.layoutId == TrackLayoutId }.measure(
            constraints
                .offset(horizontal = -(endThumbPlaceable.width + startThumbPlaceable.width) / 2)
                .copy(minHeight = 0)
        )
        // The slider is the track plus half of each thumb. With 20px thumbs and a 280px track this
        // gives 300px.
        val sliderWidth = (endThumbPlaceable.width + startThumbPlaceable.width) / 2 + trackPlaceable.width
        // The height is that of the tallest child, and every child is centered vertically in it.
        val sliderHeight = max(trackPlaceable.height, max(startThumbPlaceable.height, endThumbPlaceable.height))
        // The drag handler works in pixels: trackStart..trackEnd is where a thumb center can be,
        // and startFraction/endFraction are the thumb centers for the current values.
        val minPx = startThumbPlaceable.width / 2f
        // The max keeps trackEnd from falling below trackStart when the slider is too narrow for
        // both thumb halves.
        val maxPx = max(sliderWidth - endThumbPlaceable.width / 2f, minPx)
        // These are written during measure, so the drag handler sees the bounds from the latest
        // layout pass.
        state.trackStart.value = minPx
        state.trackEnd.value = maxPx
        // The value is mapped to its 0..1 position within valueRange by SliderUtils.fraction.
        val startFraction = SliderUtils.fraction(
            state.valueRange.start,
            state.valueRange.endInclusive,
            state.getStartValue()
        )
        val endFraction = SliderUtils.fraction(
            state.valueRange.start,
            state.valueRange.endInclusive,
            state.getEndValue()
        )
        // Example: minPx 10, a 280px track, range 0..100, start 25 and end 75 give fractions 0.25
        // and 0.75. The thumb centers are then 10+70=80 and 10+210=220.
        state.startFraction.value = minPx + startFraction * trackPlaceable.width
        state.endFraction.value = minPx + endFraction * trackPlaceable.width
        // The track starts at the start thumb's center, which is half its width from the left
        // edge.
        val trackOffsetX = startThumbPlaceable.width / 2
        // This is the start thumb's left edge. Adding half its width gives its center, so in the
        // example the edge is at 70 and the center at 80.
        val startThumbOffsetX = startFraction * trackPlaceable.width
        state.startThumbOffset.value = startThumbOffsetX
        // The correction places the end thumb's center at minPx + endFraction × track even when
        // the two thumbs differ in width. With equal widths it adds 0, so in the example the edge
        // is at 210 and the center at 220.
        val endThumbOffsetX = endFraction * trackPlaceable.width +
            (startThumbPlaceable.width - endThumbPlaceable.width) / 2
        state.endThumbOffset.value = endThumbOffsetX
        // The track and each thumb are centered vertically within sliderHeight, rounding down on
        // odd differences.
        val trackOffsetY = (sliderHeight - trackPlaceable.height) / 2
        val startThumbOffsetY = (sliderHeight - startThumbPlaceable.height) / 2
        val endThumbOffsetY = (sliderHeight - endThumbPlaceable.height) / 2
        // All computed offsets go to a single placement block that places the track and both
        // thumbs.
        layout(
            sliderWidth,
            sliderHeight,
            placementBlock = RangeSliderLayoutPlacementWithFractions(
                trackPlaceable, trackOffsetX, trackOffsetY,
                startThumbPlaceable, startThumbOffsetX, startThumbOffsetY,
                endThumbPlaceable, endThumbOffsetX, endThumbOffsetY
            )
        )
    }
}

/**
 * Passes an externally owned state straight through. The caller then handles value changes through
 * that state.
 */
@Composable
fun AndesSliderRange(
    state: RangeSliderState,
    modifier: Modifier = Modifier,
    startContent: (@Composable () -> Unit)? = null,
    endContent: (@Composable () -> Unit)? = null,
    trackContent: (@Composable () -> Unit)? = null,
    style: AndesSliderStyle = LocalAndesSliderStyle.current,
    sideContentType: AndesSliderType = AndesSliderType.TYPE_NONE,
    startThumbContent: (@Composable () -> Unit)? = null,
    endThumbContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    label: String? = null,
    description: String? = null,
    startInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    endInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    AndesRangeSliderBase(
        state,
        modifier,
        startContent,
        endContent,
        trackContent,
        style,
        sideContentType,
        startThumbContent,
        endThumbContent,
        label,
        description,
        enabled,
        startInteractionSource,
        endInteractionSource
    )
}

/**
 * Wraps a plain value range. It builds and remembers a RangeSliderState, copies the caller's
 * callbacks into it, and pushes value back into it on every composition.
 */
@Composable
fun AndesSliderRange(
    value: ClosedFloatingPointRange<Float>,
    onValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
    modifier: Modifier = Modifier,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    startContent: (@Composable () -> Unit)? = null,
    endContent: (@Composable () -> Unit)? = null,
    trackContent: (@Composable () -> Unit)? = null,
    style: AndesSliderStyle = LocalAndesSliderStyle.current,
    sideContentType: AndesSliderType = AndesSliderType.TYPE_NONE,
    startThumbContent: (@Composable () -> Unit)? = null,
    endThumbContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    onValueChangeFinished: (() -> Unit)? = null,
    label: String? = null,
    description: String? = null,
    startInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    endInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // The state is kept across recompositions and rebuilt only when valueRange changes.
    val state = remember(valueRange) {
        // The initial value is used only when the state is created. Later values arrive through
        // the setters below.
        RangeSliderState(value.start, value.endInclusive, onValueChangeFinished, valueRange)
    }
    // Both callbacks are reassigned on every composition, so the state always calls the latest
    // lambdas.
    state.onValueChangeFinished = onValueChangeFinished
    // Whatever range the state reports is passed on as a new start..endInclusive range.
    state.onValueChange = { onValueChange(it.start..it.endInclusive) }
    // The caller's value is written back each time. If onValueChange does not update value, the
    // thumbs return to it on the next composition. Each bound is clamped against the other, so the
    // one that moves away from the other is written first.
    if (value.start > state.getEndValue()) {
        state.setEndValue(value.endInclusive)
        state.setStartValue(value.start)
    } else {
        state.setStartValue(value.start)
        state.setEndValue(value.endInclusive)
    }
    // From here the flow is the same as the state-based overload, using the remembered state.
    AndesRangeSliderBase(
        state,
        modifier,
        startContent,
        endContent,
        trackContent,
        style,
        sideContentType,
        startThumbContent,
        endThumbContent,
        label,
        description,
        enabled,
        startInteractionSource,
        endInteractionSource
    )
}

/**
 * Range slider as declared by flox bricks: the label above, a reference under each thumb, side
 * content before and after the track, and the accessibility label and unit suffix read with the
 * selected range.
 */
@Composable
fun AndesSliderRange(
    value: ClosedFloatingPointRange<Float>,
    onChange: (ClosedFloatingPointRange<Float>) -> Unit,
    modifier: Modifier = Modifier,
    range: ClosedFloatingPointRange<Float> = 0f..1f,
    labelContent: (@Composable () -> Unit)? = null,
    minReferenceContent: (@Composable () -> Unit)? = null,
    maxReferenceContent: (@Composable () -> Unit)? = null,
    type: AndesSliderType = AndesSliderType.TYPE_NONE,
    beforeIconContent: (@Composable () -> Unit)? = null,
    afterIconContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    accessibilityLabel: String? = null,
    accessibilitySuffix: String? = null,
) {
    // Maps the named slots to the base ones. labelContent becomes the label above the row,
    // minReferenceContent the start thumb's reference, maxReferenceContent the end thumb's
    // reference, and the icons the leading and trailing side content. The accessibility label and
    // suffix are read in the thumbs' semantics.
    AndesSliderRange(
        value = value,
        onValueChange = onChange,
        modifier = modifier,
        valueRange = range,
        startContent = labelContent,
        endContent = minReferenceContent,
        trackContent = maxReferenceContent,
        sideContentType = type,
        startThumbContent = beforeIconContent,
        endThumbContent = afterIconContent,
        enabled = enabled,
        label = accessibilityLabel,
        description = accessibilitySuffix,
    )
}

/**
 * Waits until the pointer passes the horizontal touch slop and returns the change
 * together with the delta that crossed it, or null when the gesture is cancelled.
 */
suspend fun AwaitPointerEventScope.awaitSlop(
    id: PointerId,
    type: PointerType
): Pair<PointerInputChange, Float>? {
    // Captures the horizontal offset reported by the slop callback, because the helper itself
    // returns only the change.
    var initialDelta = 0f
    // Each change reported through the callback is consumed, so other pointer handlers do not act
    // on it.
    val postPointerSlopChange = awaitHorizontalPointerSlopOrCancellation(id, type) { change, offset ->
        change.consume()
        initialDelta = offset
    }
    // initialDelta keeps the last offset reported by the callback. The pair is returned only when
    // the helper returns a change.
    return if (postPointerSlopChange != null) postPointerSlopChange to initialDelta else null
}

// Layout ids of the two thumbs and the track, which the measure policy looks up.
private const val StartThumbLayoutId = "AndesSliderRangeStartThumb"
/**
 * These ids must match those attached through layoutId in the Layout content. Otherwise first()
 * throws during measure.
 */
private const val EndThumbLayoutId = "AndesSliderRangeEndThumb"
private const val TrackLayoutId = "AndesSliderRangeTrack"
