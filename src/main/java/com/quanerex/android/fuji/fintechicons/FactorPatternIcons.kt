/*
 * Builds a 24 by 24 vector icon of nine rings on a three-by-three grid and exposes it as a
 * read-only extension property on FintechIconsSingleton. On its first read, the getter builds the
 * ImageVector and stores it in a file-private variable. Later reads return that same stored
 * instance without rebuilding any paths. Each ring is its own even-odd path made of two closed
 * subpaths, an outer circle of radius 2.75 and an inner circle of radius 1.25 around the same
 * centre, so only the band between them is painted. Ring centres sit at 5, 12 and 19 on both axes,
 * which leaves a 1.5 gap between neighbouring outer edges and a 2.25 margin to each viewport edge.
 */
package com.quanerex.android.fuji.fintechicons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built icon and stays null until the getter first runs. It is private to this file, so
 * only the getter below can write it. Nothing here resets it to null, so once it is set, every
 * later read sees the same vector.
 */
private var _factorPatternCache: ImageVector? = null

/**
 * Any code that can reach FintechIconsSingleton reads the icon through this property. No separate
 * initialisation call is needed, because the first read builds the icon.
 */
val FintechIconsSingleton.factorPattern: ImageVector
    get() {
        // This is the path taken after the first build: the stored vector is returned straight
        // away. The !! is needed because Kotlin cannot smart-cast a mutable top-level var after a
        // null check, since its value could change between the check and the read.
        if (_factorPatternCache != null) return _factorPatternCache!!
        // The Builder arguments are the name, a default width and height of 24 dp, and a viewport
        // of 24 by 24 units. At the default size, one path unit therefore maps to one dp; drawn at
        // 48 dp, each unit becomes 2 dp. The apply block adds the nine paths in order, and build()
        // turns them into the vector that is stored.
        _factorPatternCache = ImageVector.Builder(
            "FactorPattern",
            24.dp,
            24.dp,
            24f,
            24f,
        ).apply {
            // All nine paths use the same opaque colour, with alpha byte FF. EvenOdd makes the
            // inner circle a hole: a point inside both circles is crossed twice and stays
            // unpainted, while a point in the band is crossed once and is filled. This holds
            // whichever direction each subpath is drawn in.
            path(fill = SolidColor(Color(0xFF282834)), pathFillType = PathFillType.EvenOdd) {
                // Bottom row left circle
                moveTo(5f, 16.25f)
                // Four cubic curves each trace one quarter circle. They start at the top point (5,
                // 16.25) and run clockwise on screen through the right, bottom and left points.
                // Each control point sits 1.519 from its end point along the tangent. That offset
                // is radius 2.75 times the common quarter-circle constant of about 0.5523 (2.75 ×
                // 0.5523 ≈ 1.519), which keeps the curve close to a true circle. If the radius
                // changes, these offsets must be rescaled with it.
                curveTo(
                    6.519f,
                    16.25f,
                    7.75f,
                    17.481f,
                    7.75f,
                    19f,
                )
                // This second quarter runs from the right point (7.75, 19) down to the bottom
                // point (5, 21.75). The centre is (5, 19), so the bottom is 19 + 2.75.
                curveTo(
                    7.75f,
                    20.519f,
                    6.519f,
                    21.75f,
                    5f,
                    21.75f,
                )
                // This quarter runs from the bottom point to the left point (2.25, 19), which is 5
                // − 2.75 on x. The control points mirror those of the right half.
                curveTo(
                    3.481f,
                    21.75f,
                    2.25f,
                    20.519f,
                    2.25f,
                    19f,
                )
                // The last quarter ends exactly on the start point (5, 16.25), so close() adds no
                // visible straight segment.
                curveTo(
                    2.25f,
                    17.481f,
                    3.481f,
                    16.25f,
                    5f,
                    16.25f,
                )
                // Closing here ends the outer subpath. The moveTo that follows then starts a
                // separate subpath instead of drawing a line from the outer circle to the inner
                // one.
                close()
                // The inner circle starts at its top point, 1.25 above the centre y of 19. The
                // painted band is therefore 2.75 − 1.25 = 1.5 units wide.
                moveTo(5f, 17.75f)
                // The inner curves run the other way, from top to left to bottom to right, which
                // is counter-clockwise on screen. Their offsets are 0.691 ≈ 1.25 × 0.5523. Because
                // the winding is opposite to the outer circle, the hole would still be cut under
                // NonZero fill, where the two windings cancel to 0.
                curveTo(
                    4.309f,
                    17.75f,
                    3.75f,
                    18.309f,
                    3.75f,
                    19f,
                )
                curveTo(
                    3.75f,
                    19.691f,
                    4.309f,
                    20.25f,
                    5f,
                    20.25f,
                )
                curveTo(
                    5.691f,
                    20.25f,
                    6.25f,
                    19.691f,
                    6.25f,
                    19f,
                )
                curveTo(
                    6.25f,
                    18.309f,
                    5.691f,
                    17.75f,
                    5f,
                    17.75f,
                )
                // This ends the inner subpath and completes the first ring. Each ring's path block
                // follows this same ten-command shape.
                close()
            }
            // This is the same ring shifted right by 7 to centre (12, 19). Every x value is the
            // left ring's x plus 7 and the y values are unchanged, for example 5 + 7 = 12 and
            // 6.519 + 7 = 13.519.
            path(fill = SolidColor(Color(0xFF282834)), pathFillType = PathFillType.EvenOdd) {
                // Bottom row middle circle
                moveTo(12f, 16.25f)
                curveTo(
                    13.519f,
                    16.25f,
                    14.75f,
                    17.481f,
                    14.75f,
                    19f,
                )
                curveTo(
                    14.75f,
                    20.519f,
                    13.519f,
                    21.75f,
                    12f,
                    21.75f,
                )
                curveTo(
                    10.481f,
                    21.75f,
                    9.25f,
                    20.519f,
                    9.25f,
                    19f,
                )
                curveTo(
                    9.25f,
                    17.481f,
                    10.481f,
                    16.25f,
                    12f,
                    16.25f,
                )
                close()
                // The inner subpath starts at (12, 17.75), which is the centre y of 19 minus the
                // inner radius 1.25, just as in the left ring.
                moveTo(12f, 17.75f)
                curveTo(
                    11.309f,
                    17.75f,
                    10.75f,
                    18.309f,
                    10.75f,
                    19f,
                )
                curveTo(
                    10.75f,
                    19.691f,
                    11.309f,
                    20.25f,
                    12f,
                    20.25f,
                )
                curveTo(
                    12.691f,
                    20.25f,
                    13.25f,
                    19.691f,
                    13.25f,
                    19f,
                )
                curveTo(
                    13.25f,
                    18.309f,
                    12.691f,
                    17.75f,
                    12f,
                    17.75f,
                )
                close()
            }
            // This is shifted 14 from the left ring, to centre (19, 19). The outer edge reaches x
            // 21.75, leaving 2.25 to the viewport edge at 24, the same margin as the left ring has
            // at 2.25.
            path(fill = SolidColor(Color(0xFF282834)), pathFillType = PathFillType.EvenOdd) {
                // Bottom row right circle
                moveTo(19f, 16.25f)
                curveTo(
                    20.519f,
                    16.25f,
                    21.75f,
                    17.481f,
                    21.75f,
                    19f,
                )
                curveTo(
                    21.75f,
                    20.519f,
                    20.519f,
                    21.75f,
                    19f,
                    21.75f,
                )
                curveTo(
                    17.481f,
                    21.75f,
                    16.25f,
                    20.519f,
                    16.25f,
                    19f,
                )
                curveTo(
                    16.25f,
                    17.481f,
                    17.481f,
                    16.25f,
                    19f,
                    16.25f,
                )
                close()
                moveTo(19f, 17.75f)
                curveTo(
                    18.309f,
                    17.75f,
                    17.75f,
                    18.309f,
                    17.75f,
                    19f,
                )
                curveTo(
                    17.75f,
                    19.691f,
                    18.309f,
                    20.25f,
                    19f,
                    20.25f,
                )
                curveTo(
                    19.691f,
                    20.25f,
                    20.25f,
                    19.691f,
                    20.25f,
                    19f,
                )
                curveTo(
                    20.25f,
                    18.309f,
                    19.691f,
                    17.75f,
                    19f,
                    17.75f,
                )
                close()
            }
            // The middle row reuses the same three x centres with every y moved up by 7, to a
            // centre y of 12. For example, the top point moves from 16.25 − 7 = 9.25. This ring's
            // bottom at 14.75 and the bottom row's top at 16.25 leave a vertical gap of 1.5,
            // matching the horizontal gap.
            path(fill = SolidColor(Color(0xFF282834)), pathFillType = PathFillType.EvenOdd) {
                // Middle row left circle
                moveTo(5f, 9.25f)
                curveTo(
                    6.519f,
                    9.25f,
                    7.75f,
                    10.481f,
                    7.75f,
                    12f,
                )
                curveTo(
                    7.75f,
                    13.519f,
                    6.519f,
                    14.75f,
                    5f,
                    14.75f,
                )
                curveTo(
                    3.481f,
                    14.75f,
                    2.25f,
                    13.519f,
                    2.25f,
                    12f,
                )
                curveTo(
                    2.25f,
                    10.481f,
                    3.481f,
                    9.25f,
                    5f,
                    9.25f,
                )
                close()
                moveTo(5f, 10.75f)
                curveTo(
                    4.309f,
                    10.75f,
                    3.75f,
                    11.309f,
                    3.75f,
                    12f,
                )
                curveTo(
                    3.75f,
                    12.691f,
                    4.309f,
                    13.25f,
                    5f,
                    13.25f,
                )
                curveTo(
                    5.691f,
                    13.25f,
                    6.25f,
                    12.691f,
                    6.25f,
                    12f,
                )
                curveTo(
                    6.25f,
                    11.309f,
                    5.691f,
                    10.75f,
                    5f,
                    10.75f,
                )
                close()
            }
            // This ring is centred exactly on the viewport centre (12, 12), and the grid is
            // symmetric about it on both axes.
            path(fill = SolidColor(Color(0xFF282834)), pathFillType = PathFillType.EvenOdd) {
                // Middle row middle circle
                moveTo(12f, 9.25f)
                curveTo(
                    13.519f,
                    9.25f,
                    14.75f,
                    10.481f,
                    14.75f,
                    12f,
                )
                curveTo(
                    14.75f,
                    13.519f,
                    13.519f,
                    14.75f,
                    12f,
                    14.75f,
                )
                curveTo(
                    10.481f,
                    14.75f,
                    9.25f,
                    13.519f,
                    9.25f,
                    12f,
                )
                curveTo(
                    9.25f,
                    10.481f,
                    10.481f,
                    9.25f,
                    12f,
                    9.25f,
                )
                close()
                moveTo(12f, 10.75f)
                curveTo(
                    11.309f,
                    10.75f,
                    10.75f,
                    11.309f,
                    10.75f,
                    12f,
                )
                curveTo(
                    10.75f,
                    12.691f,
                    11.309f,
                    13.25f,
                    12f,
                    13.25f,
                )
                curveTo(
                    12.691f,
                    13.25f,
                    13.25f,
                    12.691f,
                    13.25f,
                    12f,
                )
                curveTo(
                    13.25f,
                    11.309f,
                    12.691f,
                    10.75f,
                    12f,
                    10.75f,
                )
                close()
            }
            // This ring is centred at (19, 12). Its outer circle spans x 16.25 to 21.75 and y 9.25
            // to 14.75.
            path(fill = SolidColor(Color(0xFF282834)), pathFillType = PathFillType.EvenOdd) {
                // Middle row right circle
                moveTo(19f, 9.25f)
                curveTo(
                    20.519f,
                    9.25f,
                    21.75f,
                    10.481f,
                    21.75f,
                    12f,
                )
                curveTo(
                    21.75f,
                    13.519f,
                    20.519f,
                    14.75f,
                    19f,
                    14.75f,
                )
                curveTo(
                    17.481f,
                    14.75f,
                    16.25f,
                    13.519f,
                    16.25f,
                    12f,
                )
                curveTo(
                    16.25f,
                    10.481f,
                    17.481f,
                    9.25f,
                    19f,
                    9.25f,
                )
                close()
                moveTo(19f, 10.75f)
                curveTo(
                    18.309f,
                    10.75f,
                    17.75f,
                    11.309f,
                    17.75f,
                    12f,
                )
                curveTo(
                    17.75f,
                    12.691f,
                    18.309f,
                    13.25f,
                    19f,
                    13.25f,
                )
                curveTo(
                    19.691f,
                    13.25f,
                    20.25f,
                    12.691f,
                    20.25f,
                    12f,
                )
                curveTo(
                    20.25f,
                    11.309f,
                    19.691f,
                    10.75f,
                    19f,
                    10.75f,
                )
                close()
            }
            // The top row has a centre y of 5, the smallest y, because the viewport y axis grows
            // downward. The outer top edge is at 5 − 2.75 = 2.25.
            path(fill = SolidColor(Color(0xFF282834)), pathFillType = PathFillType.EvenOdd) {
                // Top row left circle
                moveTo(5f, 2.25f)
                curveTo(
                    6.519f,
                    2.25f,
                    7.75f,
                    3.481f,
                    7.75f,
                    5f,
                )
                curveTo(
                    7.75f,
                    6.519f,
                    6.519f,
                    7.75f,
                    5f,
                    7.75f,
                )
                curveTo(
                    3.481f,
                    7.75f,
                    2.25f,
                    6.519f,
                    2.25f,
                    5f,
                )
                curveTo(
                    2.25f,
                    3.481f,
                    3.481f,
                    2.25f,
                    5f,
                    2.25f,
                )
                close()
                moveTo(5f, 3.75f)
                curveTo(
                    4.309f,
                    3.75f,
                    3.75f,
                    4.309f,
                    3.75f,
                    5f,
                )
                curveTo(
                    3.75f,
                    5.691f,
                    4.309f,
                    6.25f,
                    5f,
                    6.25f,
                )
                curveTo(
                    5.691f,
                    6.25f,
                    6.25f,
                    5.691f,
                    6.25f,
                    5f,
                )
                curveTo(
                    6.25f,
                    4.309f,
                    5.691f,
                    3.75f,
                    5f,
                    3.75f,
                )
                close()
            }
            // This ring is centred at (12, 5), directly above the centre ring and 7 units from it.
            path(fill = SolidColor(Color(0xFF282834)), pathFillType = PathFillType.EvenOdd) {
                // Top row middle circle
                moveTo(12f, 2.25f)
                curveTo(
                    13.519f,
                    2.25f,
                    14.75f,
                    3.481f,
                    14.75f,
                    5f,
                )
                curveTo(
                    14.75f,
                    6.519f,
                    13.519f,
                    7.75f,
                    12f,
                    7.75f,
                )
                curveTo(
                    10.481f,
                    7.75f,
                    9.25f,
                    6.519f,
                    9.25f,
                    5f,
                )
                curveTo(
                    9.25f,
                    3.481f,
                    10.481f,
                    2.25f,
                    12f,
                    2.25f,
                )
                close()
                moveTo(12f, 3.75f)
                curveTo(
                    11.309f,
                    3.75f,
                    10.75f,
                    4.309f,
                    10.75f,
                    5f,
                )
                curveTo(
                    10.75f,
                    5.691f,
                    11.309f,
                    6.25f,
                    12f,
                    6.25f,
                )
                curveTo(
                    12.691f,
                    6.25f,
                    13.25f,
                    5.691f,
                    13.25f,
                    5f,
                )
                curveTo(
                    13.25f,
                    4.309f,
                    12.691f,
                    3.75f,
                    12f,
                    3.75f,
                )
                close()
            }
            // This last ring is centred at (19, 5). The paths are drawn in declaration order, but
            // because no two rings overlap, the order does not change the rendered result.
            path(fill = SolidColor(Color(0xFF282834)), pathFillType = PathFillType.EvenOdd) {
                // Top row right circle
                moveTo(19f, 2.25f)
                curveTo(
                    20.519f,
                    2.25f,
                    21.75f,
                    3.481f,
                    21.75f,
                    5f,
                )
                curveTo(
                    21.75f,
                    6.519f,
                    20.519f,
                    7.75f,
                    19f,
                    7.75f,
                )
                curveTo(
                    17.481f,
                    7.75f,
                    16.25f,
                    6.519f,
                    16.25f,
                    5f,
                )
                curveTo(
                    16.25f,
                    3.481f,
                    17.481f,
                    2.25f,
                    19f,
                    2.25f,
                )
                close()
                moveTo(19f, 3.75f)
                curveTo(
                    18.309f,
                    3.75f,
                    17.75f,
                    4.309f,
                    17.75f,
                    5f,
                )
                curveTo(
                    17.75f,
                    5.691f,
                    18.309f,
                    6.25f,
                    19f,
                    6.25f,
                )
                curveTo(
                    19.691f,
                    6.25f,
                    20.25f,
                    5.691f,
                    20.25f,
                    5f,
                )
                curveTo(
                    20.25f,
                    4.309f,
                    19.691f,
                    3.75f,
                    19f,
                    3.75f,
                )
                // This closes the last inner subpath. The apply block then ends and build()
                // produces the vector that is stored in the cache.
                close()
            }
        }.build()
        // The stored variable is returned rather than the builder result directly. The !! cannot
        // fail here, because the variable was just given a non-null value and nothing in this file
        // ever sets it back to null.
        return _factorPatternCache!!
    }
