/*
 * Lays out an indeterminate circular progress indicator with optional content, passing the stroke,
 * rotation offset, animation values and the style's indicator color straight through to
 * IndeterminateCircularProgressCanvas. The style's diameter chooses between a Row, where content
 * sits beside the canvas, and a horizontally centered Column. Either container merges its
 * descendants' semantics using AndesProgressIndicatorSemanticsBlock, so the indicator and its
 * content form one indeterminate progress node.
 */
package com.quanerex.android.andesui.compose.components.progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.semantics

@Composable
private fun AndesCircularProgressIndicatorContent(
    modifier: Modifier,
    compositeStyle: ProgressStyle,
    offset: Float,
    stroke: Stroke,
    tailAnimationValue: Float,
    headAnimationValue: Float,
    content: (@Composable () -> Unit)?,
) {
    // Con este diámetro el contenido va al lado del indicador; con los demás, debajo
    if (compositeStyle.size.diameter == ProgressSizes.horizontalLayoutDiameter) {
        // With merged semantics, any text inside content joins the same node that carries the
        // Image role and the indeterminate range.
        Row(
            modifier = modifier.semantics(mergeDescendants = true, properties = AndesProgressIndicatorSemanticsBlock),
            horizontalArrangement = Arrangement.Start,
        ) {
            IndeterminateCircularProgressCanvas(
                diameter = compositeStyle.size.diameter,
                offset = offset,
                stroke = stroke,
                color = compositeStyle.color.indicatorColor,
                tailAnimationValue = tailAnimationValue,
                headAnimationValue = headAnimationValue,
            )
            // When content is null, neither the spacer nor the content is added, so no gap is left
            // after the canvas.
            if (content != null) {
                // Only the width is set because the gap runs horizontally between the canvas and
                // the content.
                Spacer(modifier = Modifier.width(compositeStyle.size.spaceBetween))
                content()
            }
        }
    } else {
        Column(
            modifier = modifier.semantics(mergeDescendants = true, properties = AndesProgressIndicatorSemanticsBlock),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            IndeterminateCircularProgressCanvas(
                diameter = compositeStyle.size.diameter,
                offset = offset,
                stroke = stroke,
                color = compositeStyle.color.indicatorColor,
                tailAnimationValue = tailAnimationValue,
                headAnimationValue = headAnimationValue,
            )
            if (content != null) {
                // size sets both width and height to spaceBetween, and in the column it is the
                // height that separates the canvas from the content below it.
                Spacer(modifier = Modifier.size(compositeStyle.size.spaceBetween))
                content()
            }
        }
    }
}
