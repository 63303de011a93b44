/*
 * Builds one multi-layer vector badge on first read, caches it in a private variable in this file,
 * and exposes it as an extension property on AndesAssetIds. All layers sit in a single group and
 * are painted in declaration order, so each path covers the ones before it where they overlap. The
 * layers are a base disc, highlight bands, an inner disc with a gradient, two thin rings with
 * gaps, and a three-legged glyph. The preview reads the same property, so it also goes through the
 * cache.
 */
package com.quanerex.android.andes.components.commons.assets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Makes the getter's JVM name MeliIcon instead of the default getMeliIcon. Java callers reach it
 * as a static method in this file's generated class, passing the AndesAssetIds receiver.
 */
@get:JvmName("MeliIcon")
public val AndesAssetIds.MeliIcon: ImageVector
    get() {
        // The top-level var is copied into a local val because Kotlin cannot smart-cast a mutable
        // top-level property to non-null. Returning the local also makes the checked value and the
        // returned value the same reference.
        val currentCachedVector = cachedVector
        if (currentCachedVector != null) {
            return currentCachedVector
        }
        // The viewport matches the default size, so one viewport unit draws as one dp at natural
        // size. For example, the shared centre (21.962, 22.5) lands about 22 dp from the left and
        // 22.5 dp from the top.
        return ImageVector.Builder(
            name = "Meli",
            defaultWidth = 44.dp,
            defaultHeight = 45.dp,
            viewportWidth = 44f,
            viewportHeight = 45f,
        ).apply {
            // No clip path and no transform parameters, so child paths are drawn in raw viewport
            // coordinates.
            group(
                clipPathData = emptyList(),
                name = ""
            ) {
                path(
                    fill = SolidColor(Color(0xFFFCEE56)),
                    fillAlpha = 1.0f,
                    pathFillType = PathFillType.NonZero,
                    strokeAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                ) {
                    // Four cubic quarter-arcs make an ellipse centred at (21.962, 22.5). Its
                    // horizontal radius is 42.832 − 21.962 = 20.87 and its vertical radius is 22.5
                    // − 1.145 = 21.355. This is the base disc that later layers paint over.
                    moveTo(x = 42.832f, y = 22.5f)
                    curveTo(x1 = 42.832f, y1 = 10.706f, x2 = 33.488f, y2 = 1.145f, x3 = 21.962f, y3 = 1.145f)
                    curveTo(x1 = 10.436f, y1 = 1.145f, x2 = 1.092f, y2 = 10.706f, x3 = 1.092f, y3 = 22.5f)
                    curveTo(x1 = 1.092f, y1 = 34.294f, x2 = 10.436f, y2 = 43.855f, x3 = 21.962f, y3 = 43.855f)
                    curveTo(x1 = 33.488f, y1 = 43.855f, x2 = 42.832f, y2 = 34.294f, x3 = 42.832f, y3 = 22.5f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFBD307)),
                    fillAlpha = 1.0f,
                    pathFillType = PathFillType.NonZero,
                    strokeAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                ) {
                    // Two outlines bound a crescent on the upper-right rim. The first three curves
                    // follow an arc centred about 1.44 units left of and 1.48 units below the disc
                    // centre (20.52 vs 21.962, 23.976 vs 22.5). The next curve rejoins the base
                    // disc's rim, and the last two run back along that rim, so only the sliver
                    // between the two arcs is filled.
                    moveTo(x = 6.501f, y = 8.156f)
                    curveTo(x1 = 10.206f, y1 = 4.716f, x2 = 15.123f, y2 = 2.62f, x3 = 20.52f, y3 = 2.62f)
                    curveTo(x1 = 32.046f, y1 = 2.62f, x2 = 41.39f, y2 = 12.182f, x3 = 41.39f, y3 = 23.976f)
                    curveTo(x1 = 41.39f, y1 = 29.498f, x2 = 39.342f, y2 = 34.53f, x3 = 35.98f, y3 = 38.321f)
                    curveTo(x1 = 40.189f, y1 = 34.414f, x2 = 42.832f, y2 = 28.773f, x3 = 42.832f, y3 = 22.5f)
                    curveTo(x1 = 42.832f, y1 = 10.706f, x2 = 33.488f, y2 = 1.145f, x3 = 21.962f, y3 = 1.145f)
                    curveTo(x1 = 15.832f, y1 = 1.145f, x2 = 10.319f, y2 = 3.849f, x3 = 6.501f, y3 = 8.156f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFBF4AF)),
                    fillAlpha = 1.0f,
                    pathFillType = PathFillType.NonZero,
                    strokeAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                ) {
                    // The two long lines run parallel down-right, and the short curves at each end
                    // follow the disc edge. Together they form a diagonal band across the disc,
                    // drawn over the crescent layer.
                    moveTo(x = 5.223f, y = 9.744f)
                    lineTo(x = 39.25f, y = 34.467f)
                    curveTo(x1 = 37.984f, y1 = 36.378f, x2 = 36.424f, y2 = 38.067f, x3 = 34.636f, y3 = 39.467f)
                    lineTo(x = 2.126f, y = 15.846f)
                    curveTo(x1 = 2.835f, y1 = 13.629f, x2 = 3.889f, y2 = 11.574f, x3 = 5.223f, y3 = 9.744f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE6B700)),
                    fillAlpha = 1.0f,
                    pathFillType = PathFillType.NonZero,
                    strokeAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                ) {
                    // This ellipse shares the base centre with radii 16.968 and 17.362. It is
                    // painted before the slightly smaller gradient disc, so only its outer band of
                    // about 1.78 units (38.93 − 37.147) stays visible.
                    moveTo(x = 38.93f, y = 22.5f)
                    curveTo(x1 = 38.93f, y1 = 12.911f, x2 = 31.333f, y2 = 5.138f, x3 = 21.962f, y3 = 5.138f)
                    curveTo(x1 = 12.591f, y1 = 5.138f, x2 = 4.995f, y2 = 12.911f, x3 = 4.995f, y3 = 22.5f)
                    curveTo(x1 = 4.995f, y1 = 32.089f, x2 = 12.591f, y2 = 39.862f, x3 = 21.962f, y3 = 39.862f)
                    curveTo(x1 = 31.333f, y1 = 39.862f, x2 = 38.93f, y2 = 32.089f, x3 = 38.93f, y3 = 22.5f)
                    close()
                }
                // Gradient offsets are in viewport units. Colour stop 0.0 sits at the lower-right
                // point (32.711, 33.5) and stop 1.0 at the upper-left point (9.969, 12.807), so
                // the fill brightens toward the upper left.
                path(
                    fill = Brush.linearGradient(
                        0.0f to Color(0xFFFBD307),
                        1.0f to Color(0xFFFCEE56),
                        start = Offset(32.711f, 33.5f),
                        end = Offset(9.969f, 12.807f),
                    ),
                    fillAlpha = 1.0f,
                    pathFillType = PathFillType.NonZero,
                    strokeAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                ) {
                    // Same centre as the previous ellipse but with a horizontal radius of 15.185
                    // (37.147 − 21.962), which leaves the darker band around it visible.
                    moveTo(x = 37.147f, y = 22.501f)
                    curveTo(x1 = 37.147f, y1 = 13.918f, x2 = 30.348f, y2 = 6.961f, x3 = 21.962f, y3 = 6.961f)
                    curveTo(x1 = 13.574f, y1 = 6.961f, x2 = 6.775f, y2 = 13.918f, x3 = 6.775f, y3 = 22.501f)
                    curveTo(x1 = 6.775f, y1 = 31.083f, x2 = 13.574f, y2 = 38.04f, x3 = 21.962f, y3 = 38.04f)
                    curveTo(x1 = 30.348f, y1 = 38.04f, x2 = 37.147f, y2 = 31.083f, x3 = 37.147f, y3 = 22.501f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF9D7100)),
                    fillAlpha = 1.0f,
                    pathFillType = PathFillType.NonZero,
                    strokeAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                ) {
                    // One closed contour traces an outer arc of radius 17.2 and an inner arc of
                    // radius 16.192. The short curves at the starts of the second and eighth arcs
                    // join the two arcs and round off the ends. The result is a ring about one
                    // unit thick with a gap at the upper right between roughly (35.17, 11.22) and
                    // (33.48, 9.43).
                    moveTo(x = 34.124f, y = 34.945f)
                    curveTo(x1 = 37.373f, y1 = 31.621f, x2 = 39.162f, y2 = 27.201f, x3 = 39.162f, y3 = 22.5f)
                    curveTo(x1 = 39.162f, y1 = 18.383f, x2 = 37.743f, y2 = 14.378f, x3 = 35.168f, y3 = 11.223f)
                    // These two small curves join the outer arc to the inner arc, forming the
                    // rounded end on one side of the gap.
                    curveTo(x1 = 34.99f, y1 = 11.005f, x2 = 34.672f, y2 = 10.976f, x3 = 34.458f, y3 = 11.158f)
                    curveTo(x1 = 34.245f, y1 = 11.341f, x2 = 34.216f, y2 = 11.666f, x3 = 34.395f, y3 = 11.885f)
                    curveTo(x1 = 36.819f, y1 = 14.854f, x2 = 38.154f, y2 = 18.624f, x3 = 38.154f, y3 = 22.5f)
                    curveTo(x1 = 38.154f, y1 = 31.636f, x2 = 30.89f, y2 = 39.069f, x3 = 21.962f, y3 = 39.069f)
                    curveTo(x1 = 13.033f, y1 = 39.069f, x2 = 5.77f, y2 = 31.636f, x3 = 5.77f, y3 = 22.5f)
                    curveTo(x1 = 5.77f, y1 = 13.364f, x2 = 13.033f, y2 = 5.931f, x3 = 21.962f, y3 = 5.931f)
                    curveTo(x1 = 25.977f, y1 = 5.931f, x2 = 29.828f, y2 = 7.446f, x3 = 32.806f, y3 = 10.196f)
                    // The rounded cap on the other side of the gap, leading from the inner arc
                    // back to the outer arc, which then runs counter-clockwise around to the start
                    // point.
                    curveTo(x1 = 33.013f, y1 = 10.387f, x2 = 33.332f, y2 = 10.37f, x3 = 33.518f, y3 = 10.159f)
                    curveTo(x1 = 33.704f, y1 = 9.947f, x2 = 33.688f, y2 = 9.621f, x3 = 33.482f, y3 = 9.43f)
                    curveTo(x1 = 30.318f, y1 = 6.509f, x2 = 26.227f, y2 = 4.9f, x3 = 21.962f, y3 = 4.9f)
                    curveTo(x1 = 17.368f, y1 = 4.9f, x2 = 13.048f, y2 = 6.731f, x3 = 9.799f, y3 = 10.055f)
                    curveTo(x1 = 6.551f, y1 = 13.379f, x2 = 4.762f, y2 = 17.799f, x3 = 4.762f, y3 = 22.5f)
                    curveTo(x1 = 4.762f, y1 = 27.201f, x2 = 6.551f, y2 = 31.621f, x3 = 9.799f, y3 = 34.945f)
                    curveTo(x1 = 13.048f, y1 = 38.269f, x2 = 17.368f, y2 = 40.1f, x3 = 21.962f, y3 = 40.1f)
                    curveTo(x1 = 26.556f, y1 = 40.1f, x2 = 30.875f, y2 = 38.269f, x3 = 34.124f, y3 = 34.945f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF9D7100)),
                    fillAlpha = 1.0f,
                    pathFillType = PathFillType.NonZero,
                    strokeAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                ) {
                    // Same construction as the previous ring, but larger: the outer radius is 21.5
                    // (43.462 − 21.962) and the inner radius is 20.24, so the band is about 1.26
                    // units thick. Its gap is at the lower left, between the rounded caps near
                    // (5.9, 36.6) and (7.9, 38.3). The band overlaps the base disc's rim.
                    moveTo(x = 6.759f, y = 6.944f)
                    curveTo(x1 = 2.698f, y1 = 11.099f, x2 = 0.462f, y2 = 16.624f, x3 = 0.462f, y3 = 22.5f)
                    curveTo(x1 = 0.462f, y1 = 27.646f, x2 = 2.235f, y2 = 32.653f, x3 = 5.454f, y3 = 36.596f)
                    curveTo(x1 = 5.677f, y1 = 36.869f, x2 = 6.074f, y2 = 36.905f, x3 = 6.341f, y3 = 36.677f)
                    curveTo(x1 = 6.608f, y1 = 36.449f, x2 = 6.644f, y2 = 36.042f, x3 = 6.421f, y3 = 35.769f)
                    curveTo(x1 = 3.391f, y1 = 32.057f, x2 = 1.722f, y2 = 27.345f, x3 = 1.722f, y3 = 22.5f)
                    curveTo(x1 = 1.722f, y1 = 11.08f, x2 = 10.801f, y2 = 1.789f, x3 = 21.962f, y3 = 1.789f)
                    curveTo(x1 = 33.123f, y1 = 1.789f, x2 = 42.202f, y2 = 11.08f, x3 = 42.202f, y3 = 22.5f)
                    curveTo(x1 = 42.202f, y1 = 33.92f, x2 = 33.123f, y2 = 43.211f, x3 = 21.962f, y3 = 43.211f)
                    curveTo(x1 = 16.943f, y1 = 43.211f, x2 = 12.129f, y2 = 41.318f, x3 = 8.406f, y3 = 37.88f)
                    curveTo(x1 = 8.148f, y1 = 37.642f, x2 = 7.75f, y2 = 37.663f, x3 = 7.517f, y3 = 37.927f)
                    curveTo(x1 = 7.284f, y1 = 38.191f, x2 = 7.304f, y2 = 38.599f, x3 = 7.562f, y3 = 38.837f)
                    curveTo(x1 = 11.517f, y1 = 42.489f, x2 = 16.631f, y2 = 44.5f, x3 = 21.962f, y3 = 44.5f)
                    curveTo(x1 = 27.705f, y1 = 44.5f, x2 = 33.104f, y2 = 42.212f, x3 = 37.165f, y3 = 38.056f)
                    curveTo(x1 = 41.226f, y1 = 33.901f, x2 = 43.462f, y2 = 28.376f, x3 = 43.462f, y3 = 22.5f)
                    curveTo(x1 = 43.462f, y1 = 16.624f, x2 = 41.226f, y2 = 11.099f, x3 = 37.165f, y3 = 6.944f)
                    curveTo(x1 = 33.104f, y1 = 2.788f, x2 = 27.705f, y2 = 0.5f, x3 = 21.962f, y3 = 0.5f)
                    curveTo(x1 = 16.219f, y1 = 0.5f, x2 = 10.82f, y2 = 2.788f, x3 = 6.759f, y3 = 6.944f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF9D7100)),
                    fillAlpha = 1.0f,
                    pathFillType = PathFillType.NonZero,
                    strokeAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                ) {
                    // The outline starts at the top of the right arch. It dips to a shared valley
                    // at (22.009, 17.139) and rises over the left arch before the legs begin.
                    moveTo(x = 26.483f, y = 15.167f)
                    curveTo(x1 = 24.659f, y1 = 15.167f, x2 = 23.074f, y2 = 15.923f, x3 = 22.009f, y3 = 17.139f)
                    curveTo(x1 = 20.995f, y1 = 15.923f, x2 = 19.444f, y2 = 15.167f, x3 = 17.535f, y3 = 15.167f)
                    curveTo(x1 = 13.692f, y1 = 15.167f, x2 = 11.212f, y2 = 17.839f, x3 = 11.212f, y3 = 21.365f)
                    // verticalLineTo and horizontalLineTo take absolute coordinates here. Each leg
                    // spans 3.596 units in x, for example 11.212 to 14.808, and every leg bottom
                    // is at y = 29.833.
                    verticalLineTo(y = 29.833f)
                    horizontalLineTo(x = 14.808f)
                    verticalLineTo(y = 21.277f)
                    // Each inner curve climbs from one leg's inner edge at y = 21.277 over an arch
                    // peaking near y = 18.636, then descends to the next leg. This carves the gaps
                    // between the legs.
                    curveTo(x1 = 14.808f, y1 = 19.715f, x2 = 15.924f, y2 = 18.636f, x3 = 17.535f, y3 = 18.636f)
                    curveTo(x1 = 19.904f, y1 = 18.636f, x2 = 20.151f, y2 = 20.496f, x3 = 20.151f, y3 = 21.277f)
                    verticalLineTo(y = 29.833f)
                    horizontalLineTo(x = 23.747f)
                    verticalLineTo(y = 21.277f)
                    curveTo(x1 = 23.747f, y1 = 19.715f, x2 = 24.889f, y2 = 18.636f, x3 = 26.474f, y3 = 18.636f)
                    curveTo(x1 = 28.843f, y1 = 18.636f, x2 = 29.116f, y2 = 20.496f, x3 = 29.116f, y3 = 21.277f)
                    verticalLineTo(y = 29.833f)
                    horizontalLineTo(x = 32.712f)
                    verticalLineTo(y = 21.365f)
                    // The final curve returns from the right leg's top to the start point. close()
                    // then seals the contour, leaving a single filled shape with three legs joined
                    // by two arches.
                    curveTo(x1 = 32.729f, y1 = 17.735f, x2 = 30.411f, y2 = 15.167f, x3 = 26.483f, y3 = 15.167f)
                    close()
                }
            }
        }.build().also {
            // The cache is private to this file and is assigned only here. After the first build,
            // every read returns this same instance instead of rebuilding the paths.
            cachedVector = it
        }
    }

/**
 * A null value means the vector has not been built yet. The first access of MeliIcon fills it.
 */
private var cachedVector: ImageVector? = null

@Preview
@Composable
private fun Preview() {
    // With no size modifier, the Image takes the vector's default size of 44 × 45 dp. The 12 dp
    // padding keeps its edge off the preview border.
    Box(
        modifier = Modifier.padding(12.dp),
    ) {
        Image(imageVector = AndesAssetIds.MeliIcon, contentDescription = "")
    }
}
