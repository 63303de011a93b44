/*
 * Supplies two vector icons for the bottom sheet header, a close cross and a back arrow. Each
 * getter builds its ImageVector on first read, stores it in a private nullable field, and returns
 * the stored instance on later reads.
 */
package com.quanerex.android.mp3.components.bottomsheet.header

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

internal object Icons {

    /**
     * Built and cached in _close on first read; every later read skips building and returns that
     * same instance.
     */
    public val Close: ImageVector
        get() {
            if (_close != null) {
                return _close!!
            }
            // A 12 by 12 viewport matches the 12 dp default size, so one path unit draws as one dp
            // unless the icon is scaled.
            _close = ImageVector.Builder(
                name = "Close",
                defaultWidth = 12.dp,
                defaultHeight = 12.dp,
                viewportWidth = 12f,
                viewportHeight = 12f,
            ).apply {
                // A single path filled with a fixed color; stroke is null, so the stroke settings
                // draw nothing and the shape comes only from the fill.
                path(
                    fill = SolidColor(Color(0xFF8788AB)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // Traces an X centred at (6, 6): each arm runs out from near the centre to a
                    // corner, curves give it a rounded end, and the path comes back to the centre
                    // before the next arm, closing where it began.
                    moveTo(6.707f, 6f)
                    lineTo(9.353f, 3.354f)
                    curveTo(9.548f, 3.159f, 9.548f, 2.842f, 9.353f, 2.647f)
                    curveTo(9.158f, 2.452f, 8.841f, 2.452f, 8.646f, 2.647f)
                    lineTo(6f, 5.293f)
                    lineTo(3.354f, 2.646f)
                    curveTo(3.159f, 2.451f, 2.842f, 2.451f, 2.647f, 2.646f)
                    curveTo(2.452f, 2.841f, 2.452f, 3.158f, 2.647f, 3.353f)
                    lineTo(5.293f, 6f)
                    lineTo(2.646f, 8.646f)
                    curveTo(2.451f, 8.841f, 2.451f, 9.158f, 2.646f, 9.353f)
                    curveTo(2.744f, 9.451f, 2.872f, 9.5f, 3f, 9.5f)
                    curveTo(3.128f, 9.5f, 3.256f, 9.451f, 3.354f, 9.354f)
                    lineTo(6f, 6.707f)
                    lineTo(8.646f, 9.353f)
                    curveTo(8.744f, 9.451f, 8.872f, 9.5f, 9f, 9.5f)
                    curveTo(9.128f, 9.5f, 9.256f, 9.451f, 9.354f, 9.354f)
                    curveTo(9.549f, 9.159f, 9.549f, 8.842f, 9.354f, 8.647f)
                    lineTo(6.707f, 6f)
                    close()
                }
            }.build()
            return _close!!
        }

    /**
     * Same cache-on-first-read pattern as Close, backed by _back, with a 24 by 24 viewport
     * matching its 24 dp size.
     */
    public val Back: ImageVector
        get() {
            if (_back != null) {
                return _back!!
            }
            _back = ImageVector.Builder(
                name = "Back",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(
                    fill = SolidColor(Color(0xFF8788AB)),
                    stroke = null,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // Traces a left-pointing arrow: the upper head stroke down to the tip near
                    // (3.5, 12), the lower head stroke out to (10.5, 17.5), then the shaft between
                    // y 11.23 and 12.73 running right to a rounded end at x 19.75.
                    moveTo(10.5433f, 6.51857f)
                    curveTo(10.8362f, 6.2256f, 10.8362f, 5.7508f, 10.5432f, 5.4579f)
                    curveTo(10.2503f, 5.165f, 9.7754f, 5.1651f, 9.4826f, 5.458f)
                    lineTo(3.56557f, 11.376f)
                    curveTo(3.4507f, 11.4606f, 3.3608f, 11.5772f, 3.3091f, 11.7127f)
                    curveTo(3.1963f, 11.9846f, 3.2505f, 12.3094f, 3.4716f, 12.5306f)
                    lineTo(9.48258f, 18.5426f)
                    curveTo(9.7754f, 18.8355f, 10.2503f, 18.8355f, 10.5432f, 18.5427f)
                    curveTo(10.8362f, 18.2498f, 10.8362f, 17.7749f, 10.5433f, 17.482f)
                    lineTo(5.79235f, 12.7302f)
                    horizontalLineTo(18.9999f)
                    curveTo(19.4142f, 12.7302f, 19.7499f, 12.3944f, 19.7499f, 11.9802f)
                    curveTo(19.7499f, 11.566f, 19.4142f, 11.2302f, 18.9999f, 11.2302f)
                    horizontalLineTo(5.83245f)
                    lineTo(10.5433f, 6.51857f)
                    close()
                }
            }.build()
            return _back!!
        }

    /**
     * Null until the matching getter first runs; afterwards they hold the built icons.
     */
    private var _close: ImageVector? = null
    private var _back: ImageVector? = null

}
