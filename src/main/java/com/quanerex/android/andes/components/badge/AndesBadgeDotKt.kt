@file:JvmName("AndesBadgeDotKt")
package com.quanerex.android.andes.components.badge

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.andes.components.commons.mergeStyles

/**
 * Add this to your Composable tree.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param hierarchy the [AndesBadgeHierarchy] of the dot.
 * @param color the [AndesBadgeColor] of the dot.
 * If you wish to configure more than one value consider using [style] param.
 *
 * @param variant The color's variant.
 * @param style an instance of [AndesBadgeDotStyle] with the configurations for this dot [AndesBadgeHierarchy], [AndesBadgeColor], [variant], and [size].
 * @param contentDescription the content description for accessibility. Optional param.
 */
@Composable
fun AndesBadgeDot(
    modifier: Modifier = Modifier,
    hierarchy: AndesBadgeHierarchy = AndesBadgeHierarchy.DEFAULT,
    color: AndesBadgeColor = AndesBadgeColor.Unspecified,
    variant: AndesBadgeVariant = AndesBadgeVariant.DEFAULT,
    style: AndesBadgeDotStyle? = LocalBadgeStyle.current,
    contentDescription: String? = null,
) {
    // Parameters left at their defaults carry DEFAULT or Unspecified, which map treats as unset,
    // so they do not override the style. Size is never passed here, so it always comes from the
    // style.
    val setStyle = AndesBadgeDotStyle(
        hierarchy = hierarchy,
        color = color,
        variant = variant,
    )

    // The explicit parameters and the style become one style. Which side wins is decided by
    // mergeStyles.
    val finalStyle = mergeStyles(LocalBadgeStyle, setStyle, style)

    // The background depends on the hierarchy and variant as well as the color.
    val backgroundColor = finalStyle.color.getBackgroundColor(finalStyle.hierarchy)

    // Clip comes before background, so the color is painted only inside the circle.
    Box(
        modifier = componentName(modifier, true, "AndesBadgeDot")
            .size(finalStyle.size)
            .clip(CircleShape)
            .background(backgroundColor)
            .semantics {
                // A null description adds no description to the semantics.
                if (contentDescription != null) {
                    this.contentDescription = contentDescription
                }
            },
    )
}
