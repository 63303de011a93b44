/*
 * A draw block for a vertical pill-shaped progress bar: it draws a full-size rounded track in
 * backgroundColor, then a fill in barColor that grows upward from the bottom by fillPercent.
 */
package com.quanerex.android.credits.ui_components.fuji_components.ui.composables

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class ProgressBarDrawer(val backgroundColor: Long, val barColor: Long, val fillPercent: Float) :
    Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        scope.drawRoundRect(
            color = Color(backgroundColor.toULong()),
            topLeft = Offset(0f, 0f),
            size = Size(scope.size.width, scope.size.height),
            cornerRadius = CornerRadius(x = scope.size.width / 2, y = scope.size.width / 2)
        )

        // fillPercent is on a 0 to 100 scale, so zero or a negative value draws only the track.
        if (fillPercent > 0) {
            // Example with a 20 by 200 track: 50 percent gives 100, so the fill spans 100 to 200.
            // 5 percent gives 10, which is under the width of 20, so the fill is raised to 20 and
            // starts at 180.
            val fillBarHeight = (scope.size.height * fillPercent) / 100
            val foregroundTop: Float
            val foregroundHeight: Float
            // The filled part is never shorter than the bar is wide, so its rounded ends stay whole.
            if (fillBarHeight < scope.size.width) {
                foregroundTop = scope.size.height - scope.size.width
                foregroundHeight = scope.size.width
            } else {
                foregroundTop = scope.size.height - fillBarHeight
                foregroundHeight = fillBarHeight
            }

            scope.drawRoundRect(
                color = Color(barColor.toULong()),
                topLeft = Offset(0f, foregroundTop),
                size = Size(scope.size.width, foregroundHeight),
                cornerRadius = CornerRadius(x = scope.size.width / 2, y = scope.size.width / 2)
            )
        }
    }
}
