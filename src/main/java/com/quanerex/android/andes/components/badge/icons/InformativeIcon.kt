/*
 * Builds a 12 by 12 white "i" glyph as a Compose ImageVector the first time Informative is read,
 * and keeps it in a private field so later reads return the same object. The vector has two filled
 * paths. The first path draws the stem and the small tab at its top left. The second path draws
 * the round dot above the stem.
 */
package com.quanerex.android.andes.components.badge.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object InformativeIcon {
    /**
     * Stays null until the first read of Informative, which then builds the vector and stores it
     * here.
     */
    private var vector: ImageVector? = null
    val Informative: ImageVector
        get() {
            if (vector != null) {
                return vector!!
            }
            // The viewport has the same size as the default dp size, so one path unit maps to 1 dp
            // when the icon is drawn at its default size.
            val builder = ImageVector.Builder(
                name = "Informative",
                defaultWidth = 12.dp,
                defaultHeight = 12.dp,
                viewportWidth = 12f,
                viewportHeight = 12f
            )
            builder.addPath(
                pathData = PathBuilder().apply {
                    // The stem covers x 5.5 to 6.5 and y 5.4845 to 9.5157. At the top it has a tab
                    // that reaches left to x 4.5. Each curve rounds a corner with radius 0.5, for
                    // example from (4.5, 5.9845) to (5.0, 5.4845).
                    moveTo(4.5f, 5.9845f)
                    curveTo(4.5f, 5.7083f, 4.7239f, 5.4845f, 5.0f, 5.4845f)
                    horizontalLineTo(6.0f)
                    curveTo(6.2761f, 5.4845f, 6.5f, 5.7083f, 6.5f, 5.9845f)
                    verticalLineTo(9.0157f)
                    curveTo(6.5f, 9.2919f, 6.2761f, 9.5157f, 6.0f, 9.5157f)
                    curveTo(5.7239f, 9.5157f, 5.5f, 9.2919f, 5.5f, 9.0157f)
                    verticalLineTo(6.4845f)
                    horizontalLineTo(5.0f)
                    curveTo(4.7239f, 6.4845f, 4.5f, 6.2606f, 4.5f, 5.9845f)
                    close()
                }.nodes,
                pathFillType = PathFillType.EvenOdd,
                fill = SolidColor(Color.White)
            )
            builder.addPath(
                pathData = PathBuilder().apply {
                    // Four quarter curves approximate a circle of radius 0.75 centred at (6,
                    // 3.5313). The 0.4142 offsets are the control handles, about 0.75 × 0.552.
                    moveTo(6.75f, 3.5313f)
                    curveTo(6.75f, 3.9455f, 6.4142f, 4.2813f, 6.0f, 4.2813f)
                    curveTo(5.5858f, 4.2813f, 5.25f, 3.9455f, 5.25f, 3.5313f)
                    curveTo(5.25f, 3.117f, 5.5858f, 2.7813f, 6.0f, 2.7813f)
                    curveTo(6.4142f, 2.7813f, 6.75f, 3.117f, 6.75f, 3.5313f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color.White)
            )
            // The vector is stored before it is returned, so a later read takes the early return
            // above.
            vector = builder.build()
            return vector!!
        }
}
