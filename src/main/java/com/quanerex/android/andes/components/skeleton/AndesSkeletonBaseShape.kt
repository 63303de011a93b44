@file:JvmName("SkeletonBaseShapeKt")

package com.quanerex.android.andes.components.skeleton

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.takeOrElse
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.skeleton.properties.AndesSkeletonStyle
import com.quanerex.android.andes.components.skeleton.properties.LocalAndesSkeletonStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.utils.AndesShapes
import com.quanerex.android.andes.components.utils.ComponentNameModifier

/**
 * Skeleton building block: one box, sized by [modifier], drawn in the skeleton's colours with the
 * shimmer running across it. [shape] (when given) is laid over [style], which is laid over
 * [LocalAndesSkeletonStyle].
 */
@Composable
fun AndesSkeletonBaseShape(
    modifier: Modifier = Modifier,
    shape: Shape = AndesShapes.defaultShape,
    style: AndesSkeletonStyle = LocalAndesSkeletonStyle.current,
) {
    val merged = mergeStyles(LocalAndesSkeletonStyle, AndesSkeletonStyle(shape = shape), style)
    Box(
        modifier
            .then(ComponentNameModifier("AndesSkeleton", true))
            .andesSkeleton(
                shape = merged.shape,
                baseColor = merged.backgroundColor.takeOrElse { AndesTheme.colors.skeleton.fill.default.base },
                shimmerWidth = 0.9f,
            )
    )
}
