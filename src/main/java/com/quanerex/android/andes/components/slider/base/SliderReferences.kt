package com.quanerex.android.andes.components.slider.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.quanerex.android.andes.components.slider.AndesSliderStyle
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import kotlin.math.roundToInt

/** Composable that contains the active references state of a slot.
 *
 * @param offset : [() -> Int] function giving the horizontal position of the reference.
 * @param scale : [Float] animation value passed to [BaseReference].
 * @param alpha : [Float] animation value passed to [BaseReference].
 * @param width : [Float] width used to center the reference.
 * @param top : [Dp] top padding of the reference.
 * @param bottom : [Dp] bottom padding of the reference.
 * @param start : [Dp] start padding of the reference.
 * @param end : [Dp] end padding of the reference.
 * @param textStyle : [AndesTextStyle] provided to the content.
 * @param color : [Color] background color of the reference.
 * @param shape : [Shape] background shape of the reference.
 * @param content : [@Composable] composable that represents the reference.
 */
@Composable
private fun ActiveReference(
    offset: () -> Int,
    scale: Float,
    alpha: Float,
    width: Float,
    top: Dp,
    bottom: Dp,
    start: Dp,
    end: Dp,
    textStyle: AndesTextStyle,
    color: Color,
    shape: Shape,
    content: @Composable () -> Unit,
) {
    // Height is 0 until the first measure, so the first frame is placed without the height
    // correction; onSizeChanged then updates it and BaseReference recomputes its offset.
    var height by remember { mutableStateOf(0f) }
    // The measured size includes the background and padding, because that modifier is applied
    // inside BaseReference.
    Box(modifier = Modifier.onSizeChanged { height = it.height.toFloat() }) {
        BaseReference(
            modifier = Modifier
                .background(color, shape)
                .padding(start = start, top = top, end = end, bottom = bottom),
            offset = offset,
            scale = scale,
            alpha = alpha,
            width = width,
            textStyle = textStyle,
            height = height,
            content = content,
        )
    }
}

/** Composable that contains and reference where is content draw according to his size.
 *
 * @param offset : [() -> Int] function giving the horizontal position of the reference.
 * @param scale : [Float] animation value used by the [offset] modifier.
 * @param alpha : [Float] [Modifier] [graphicsLayer] alpha of the reference.
 * @param width : [Float] width used to center the reference.
 * @param textStyle : [AndesTextStyle] to be added [LocalAndesTextStyle] to content into label.
 * @param height : [Float] state assigned by [onSizeChanged] to know the content height.
 * @param content : [@Composable] composable that represents the label.
 */
@Composable
fun BaseReference(
    modifier: Modifier,
    offset: () -> Int,
    scale: Float,
    alpha: Float,
    width: Float,
    textStyle: AndesTextStyle,
    height: Float,
    content: @Composable () -> Unit,
) {
    // Recomputed only when the offset value, width or height changes; offset() is read here so the
    // result follows it. Example: offset 100, height 40, width 20 gives 100 - 20 + 10 = 90 px.
    val adjustali = remember(offset(), width, height) {
        offset() - height / 2 + width / 2
    }
    // The offset lambda is read at placement; the vertical shift is scale rounded to whole pixels,
    // e.g. 2.6 moves it 3 px. Semantics are cleared, so the reference is skipped by accessibility
    // services, and the caller's modifier comes after the offset and alpha.
    Box(
        Modifier
            .offset { IntOffset(adjustali.roundToInt(), scale.roundToInt()) }
            .graphicsLayer {
                // Alpha is applied when drawing, so it does not change the measured size.
                this.alpha = alpha
            }
            .clearAndSetSemantics { }
            .then(modifier),
    ) {
        // The content reads its text style from LocalAndesTextStyle, so this overrides any outer
        // style for the label only.
        CompositionLocalProvider(LocalAndesTextStyle provides textStyle) {
            content()
        }
    }
}

/** Composable that contains the idle references state of a slot.
 *
 * @param offset : [() -> Int] function giving the horizontal position of the reference.
 * @param scale : [Float] animation value passed to [BaseReference].
 * @param alpha : [Float] animation value passed to [BaseReference].
 * @param width : [Float] width used to center the reference.
 * @param top : [Dp] top padding of the reference.
 * @param bottom : [Dp] bottom padding of the reference.
 * @param textStyle : [AndesTextStyle] provided to the content.
 * @param content : [@Composable] composable that represents the reference.
 */
@Composable
private fun IdleReference(
    offset: () -> Int,
    scale: Float,
    alpha: Float,
    width: Float,
    top: Dp,
    bottom: Dp,
    textStyle: AndesTextStyle,
    content: @Composable () -> Unit,
) {
    // Same as the active reference: 0 until measured, then the offset is recentered.
    var height by remember { mutableStateOf(0f) }
    Box(modifier = Modifier.onSizeChanged { height = it.height.toFloat() }) {
        BaseReference(
            Modifier.padding(
                top = top,
                bottom = bottom,
            ),
            offset,
            scale,
            alpha,
            width,
            textStyle,
            height,
            content,
        )
    }
}

/**
 * References of the slider depending on the state.
 *
 * @param isActive : true to draw the active references.
 * @param isInactive : true to draw the idle references.
 * @param activeReferencesOffset : [() -> Int] function to display references.
 * @param activeReferencesScale : [Float] animation value of the active references.
 * @param idleReferencesScale : [Float] animation value of the idle references.
 * @param activeReferencesAlpha : [Float] active references alpha.
 * @param idleReferencesAlpha : [Float] idle references alpha.
 * @param referencesWidth : [Float] width used to center the references.
 * @param style : [AndesSliderStyle] Style of slider.
 * @param enabled : [Boolean] selects the idle reference text color.
 * @param content : [@Composable] Component that draw on slots.
 */
@Composable
fun SlotReferences(
    isActive: Boolean,
    isInactive: Boolean,
    activeReferencesOffset: () -> Int,
    activeReferencesScale: Float,
    idleReferencesScale: Float,
    activeReferencesAlpha: Float,
    idleReferencesAlpha: Float,
    referencesWidth: Float,
    style: AndesSliderStyle,
    enabled: Boolean,
    content: @Composable () -> Unit
) {
    // isActive and isInactive are independent; when both are true, both references are emitted
    // with the same offset.
    if (isActive) {
        ActiveReference(
            offset = activeReferencesOffset,
            scale = activeReferencesScale,
            alpha = activeReferencesAlpha,
            width = referencesWidth,
            top = style.size.referenceActiveBorderWidth,
            bottom = style.size.referenceActiveElevation,
            start = style.size.referenceActiveStartPadding,
            end = style.size.referenceActiveEndPadding,
            textStyle = style.size.referenceActiveTextStyle.copy(color = style.color.disabledColor),
            color = style.color.shadowColor,
            shape = style.size.referenceActiveShape,
            content = content,
        )
    }
    if (isInactive) {
        // The idle reference also follows activeReferencesOffset, so both states line up on the
        // same horizontal position.
        IdleReference(
            offset = activeReferencesOffset,
            scale = idleReferencesScale,
            alpha = idleReferencesAlpha,
            width = referencesWidth,
            top = style.size.referenceStartPadding,
            bottom = style.size.referenceEndPadding,
            textStyle = style.size.referenceTextStyle.copy(
                color = if (enabled) {
                    // Text color follows enabled; the padding and shape are the same in both
                    // cases.
                    style.color.referenceColor.idle
                } else {
                    style.color.referenceColor.disabled
                },
            ),
            content = content,
        )
    }
}
