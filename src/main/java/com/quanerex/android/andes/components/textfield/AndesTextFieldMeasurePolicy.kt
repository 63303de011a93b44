/*
 * Measures the first child with the incoming constraints, sizes the layout to that child and
 * places it at the origin. It also reports to onHeightMeasured, if set, the child's height plus
 * the style's label and helper spacings.
 */
package com.quanerex.android.andes.components.textfield

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Lays out the input as measured and reports its height plus the label and helper spacing.
 */
internal class AndesTextFieldMeasurePolicy(
    private val onHeightMeasured: ((Int) -> Unit)?,
    private val style: AndesTextFieldStyle
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val inputPlaceable = measurables[0].measure(constraints)

        // Example at density 2: a 120 px child with 8 dp label spacing and 4 dp helper spacing
        // reports 144. Each spacing is truncated to an Int separately.
        onHeightMeasured?.invoke(
            inputPlaceable.height +
                style.size.labelSpacing.toPx().toInt() +
                style.size.helperSpacing.toPx().toInt()
        )
        return layout(inputPlaceable.width, inputPlaceable.height) {
            inputPlaceable.placeRelative(x = 0, y = 0)
        }
    }
}
