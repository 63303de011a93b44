@file:JvmName("AndesButtonGroupKt")
package com.quanerex.android.andes.components.buttongroup

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import com.quanerex.android.andes.components.button.LocalAndesButtonStyle
import com.quanerex.android.andes.components.commons.mergeStyles

/**
 * AndesButtonGroup allows you to create custom button groups combining different styles and sizes.
 *
 * @param modifier modifier applied to the row that holds the group
 * @param style style for group, merged over the style derived from [size]
 * @param size size of the group
 * @param arrangement how the children are measured and placed
 * @param content composable children
 * */
@Composable
fun AndesButtonGroup(
    modifier: Modifier = Modifier,
    style: AndesButtonGroupStyle = AndesButtonGroupStyle.Default,
    size: AndesButtonGroupSize = AndesButtonGroupSize.Default,
    arrangement: ButtonGroupArrangement = ButtonGroupArrangement.SingleArrangement,
    content: @Composable () -> Unit
) {
    // The size-derived style is the base and the explicit style is merged after it, so explicit
    // values take precedence, as the parameter doc states.
    val sizeStyle = AndesButtonGroupStyle(size)
    val mergedStyle = mergeStyles(
        AndesButtonGroupLocals.LocalButtonGroupSize,
        sizeStyle,
        style
    )

    // Child buttons read LocalAndesButtonStyle. Copying it with only the size changed makes every
    // button in the group use the group's button size and keep the rest of the current style.
    CompositionLocalProvider(
        LocalAndesButtonStyle provides LocalAndesButtonStyle.current.copy(
            size = mergedStyle.size.buttonSize,
        )
    ) {
        AndesButtonGroupBase(
            modifier = modifier,
            style = mergedStyle,
            arrangement = arrangement,
            content = content
        )
    }
}

@Composable
private fun AndesButtonGroupBase(
    modifier: Modifier,
    style: AndesButtonGroupStyle,
    arrangement: ButtonGroupArrangement,
    content: @Composable () -> Unit,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start) {
        Layout(
            content = content,
            modifier = componentName(
                Modifier.weight(1f, false),
                true,
                "AndesButtonGroup"
            ),
            measurePolicy = remember(style, arrangement) {
                // The policy is recreated only when style or arrangement changes, so
                // recompositions with the same inputs reuse one instance.
                object : MeasurePolicy {
                    override fun MeasureScope.measure(
                        measurables: List<Measurable>,
                        constraints: Constraints
                    ): MeasureResult {
                        /**
                         * Measure the children with the arrangement and size the layout to fit them
                         */
                        val spacing = style.size.spacing.toPx().toInt()
                        // Children are measured to constraints.minWidth, and the layout reports
                        // that same width. Spacing is truncated to whole pixels and also passed as
                        // the width reserved between side-by-side children.
                        val takenPlaceables = arrangement.measureChildren(constraints.minWidth, spacing, measurables)
                        val height = arrangement.getTotalHeight(spacing, takenPlaceables)
                        // Height comes from the same arrangement that places the children, so the
                        // reported size matches their placement.
                        return layout(constraints.minWidth, height) {
                            arrangement.placeChildren(takenPlaceables, this, spacing)
                        }
                    }
                }
            },
        )
    }
}
