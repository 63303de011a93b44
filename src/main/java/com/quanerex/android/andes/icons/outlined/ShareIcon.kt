/*
 * Defines Share as an extension property on AndesIcons.AlternateIconsSet that returns a 24 by 24
 * black vector image, plus a Compose preview of it. The getter builds the ImageVector once, keeps
 * it in the file-private _Share, and returns the stored object on later calls that find it set.
 * The single path holds four closed subpaths: an outer outline of three round nodes joined by
 * straight bands, then one inner contour per node.
 */
package com.quanerex.android.andes.icons.outlined

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.icons.AndesIcons

/**
 * The receiver is never read and only scopes the name, hence the suppression; JvmName gives Java
 * callers getShare.
 */
@Suppress("UnusedReceiverParameter")
@get:JvmName("getShare")
val AndesIcons.AlternateIconsSet.Share: ImageVector
    get() {
        // Once the cache is set, the stored vector is returned with no rebuild.
        if (_Share != null) {
            return _Share!!
        }
        // One viewport unit maps to 1dp at the default 24dp size.
        _Share = Builder(
            name = "Share",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Stroke is null, so the stroke settings draw nothing; under NonZero, the inner
            // contours show as holes only if they wind opposite to the outer one.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Outer outline: node centres sit near (17.833, 6.683), (7.167, 12.016) and
                // (17.833, 17.348), each of outer radius 3.417, for example 21.25 minus 17.833
                // along x.
                moveTo(15.417f, 14.933f)
                curveTo(15.335f, 15.015f, 15.272f, 15.109f, 15.199f, 15.198f)
                // Band edge from (15.199, 15.198) to (10.471, 12.834): a rise of 2.364 over a run
                // of 4.728 gives slope 0.5; the other three straight edges have the same
                // steepness, the upper pair sloping the other way.
                lineTo(10.471f, 12.834f)
                // Control points at x = 10.603 bow this edge of the left node outward between its
                // two bands.
                curveTo(10.603f, 12.296f, 10.603f, 11.737f, 10.471f, 11.2f)
                lineTo(15.2f, 8.835f)
                curveTo(15.272f, 8.923f, 15.336f, 9.018f, 15.417f, 9.099f)
                curveTo(16.062f, 9.745f, 16.92f, 10.1f, 17.833f, 10.1f)
                curveTo(18.746f, 10.1f, 19.604f, 9.745f, 20.249f, 9.099f)
                curveTo(20.895f, 8.454f, 21.25f, 7.596f, 21.25f, 6.683f)
                curveTo(21.25f, 5.77f, 20.895f, 4.912f, 20.249f, 4.267f)
                curveTo(18.958f, 2.976f, 16.706f, 2.976f, 15.417f, 4.267f)
                curveTo(14.771f, 4.912f, 14.416f, 5.77f, 14.416f, 6.683f)
                curveTo(14.416f, 6.962f, 14.46f, 7.232f, 14.524f, 7.496f)
                lineTo(9.795f, 9.86f)
                curveTo(9.724f, 9.773f, 9.664f, 9.681f, 9.583f, 9.6f)
                curveTo(8.251f, 8.268f, 6.083f, 8.268f, 4.751f, 9.6f)
                curveTo(3.418f, 10.932f, 3.418f, 13.1f, 4.751f, 14.432f)
                curveTo(5.396f, 15.078f, 6.254f, 15.433f, 7.167f, 15.433f)
                curveTo(8.08f, 15.433f, 8.938f, 15.078f, 9.583f, 14.432f)
                curveTo(9.664f, 14.351f, 9.724f, 14.259f, 9.795f, 14.172f)
                lineTo(14.524f, 16.536f)
                curveTo(14.46f, 16.8f, 14.416f, 17.07f, 14.416f, 17.348f)
                curveTo(14.416f, 18.261f, 14.771f, 19.119f, 15.417f, 19.764f)
                curveTo(16.062f, 20.41f, 16.92f, 20.765f, 17.833f, 20.765f)
                curveTo(18.746f, 20.765f, 19.604f, 20.41f, 20.249f, 19.764f)
                curveTo(20.895f, 19.119f, 21.25f, 18.261f, 21.25f, 17.348f)
                curveTo(21.25f, 16.435f, 20.895f, 15.577f, 20.249f, 14.932f)
                curveTo(18.958f, 13.642f, 16.706f, 13.642f, 15.417f, 14.933f)
                // The last curve ended at the start point (15.417, 14.933), so this closes the
                // outer outline.
                close()
                // Inner contour of the top-right node: x runs from 15.916 to 19.75, a radius of
                // about 1.917, leaving a ring about 1.5 wide inside the 3.417 outer radius.
                moveTo(16.478f, 5.328f)
                curveTo(16.84f, 4.966f, 17.321f, 4.766f, 17.833f, 4.766f)
                curveTo(18.345f, 4.766f, 18.826f, 4.966f, 19.188f, 5.328f)
                curveTo(19.55f, 5.69f, 19.75f, 6.172f, 19.75f, 6.683f)
                curveTo(19.75f, 7.194f, 19.551f, 7.676f, 19.188f, 8.038f)
                curveTo(18.463f, 8.762f, 17.202f, 8.762f, 16.477f, 8.038f)
                // These short curves move the outline only a few thousandths of a unit, leaving
                // small kinks near (16.1, 7.5).
                curveTo(16.337f, 7.898f, 16.229f, 7.735f, 16.14f, 7.564f)
                curveTo(16.135f, 7.553f, 16.136f, 7.541f, 16.131f, 7.53f)
                curveTo(16.124f, 7.516f, 16.11f, 7.508f, 16.102f, 7.494f)
                curveTo(15.984f, 7.243f, 15.916f, 6.969f, 15.916f, 6.683f)
                curveTo(15.916f, 6.171f, 16.115f, 5.69f, 16.478f, 5.328f)
                close()
                // Inner contour of the left node, centred near (7.167, 12.016) with the same 1.917
                // radius.
                moveTo(5.812f, 13.371f)
                curveTo(5.064f, 12.623f, 5.064f, 11.408f, 5.812f, 10.66f)
                curveTo(6.186f, 10.286f, 6.677f, 10.099f, 7.167f, 10.099f)
                curveTo(7.657f, 10.099f, 8.149f, 10.286f, 8.522f, 10.66f)
                // Tiny kinks near (8.87, 11.16) and (8.87, 12.87), on the side facing the two
                // bands.
                curveTo(8.667f, 10.805f, 8.776f, 10.972f, 8.864f, 11.145f)
                curveTo(8.866f, 11.15f, 8.866f, 11.156f, 8.868f, 11.161f)
                curveTo(8.873f, 11.17f, 8.88f, 11.176f, 8.885f, 11.185f)
                curveTo(9.14f, 11.713f, 9.138f, 12.329f, 8.88f, 12.856f)
                curveTo(8.877f, 12.862f, 8.871f, 12.865f, 8.869f, 12.871f)
                curveTo(8.867f, 12.876f, 8.867f, 12.881f, 8.865f, 12.886f)
                curveTo(8.776f, 13.06f, 8.668f, 13.226f, 8.522f, 13.372f)
                curveTo(7.798f, 14.096f, 6.536f, 14.096f, 5.812f, 13.371f)
                close()
                // Inner contour of the bottom-right node; its centre y of 17.348 and the top
                // node's 6.683 average 12.016, so the pair mirrors about the left node's centre
                // line.
                moveTo(19.188f, 18.704f)
                curveTo(18.463f, 19.429f, 17.202f, 19.429f, 16.477f, 18.704f)
                curveTo(16.115f, 18.342f, 15.915f, 17.86f, 15.915f, 17.349f)
                // Small kinks near (16.13, 16.5).
                curveTo(15.915f, 17.058f, 15.986f, 16.78f, 16.108f, 16.525f)
                curveTo(16.113f, 16.515f, 16.125f, 16.512f, 16.13f, 16.502f)
                curveTo(16.136f, 16.491f, 16.134f, 16.479f, 16.139f, 16.468f)
                curveTo(16.228f, 16.297f, 16.336f, 16.135f, 16.476f, 15.994f)
                curveTo(16.838f, 15.632f, 17.32f, 15.432f, 17.831f, 15.432f)
                curveTo(18.342f, 15.432f, 18.824f, 15.631f, 19.186f, 15.994f)
                curveTo(19.548f, 16.357f, 19.748f, 16.838f, 19.748f, 17.349f)
                curveTo(19.748f, 17.86f, 19.551f, 18.342f, 19.188f, 18.704f)
                close()
            }
        }.build()
        // The assertion holds because the cache was assigned just above.
        return _Share!!
    }

/**
 * Null until the getter first runs.
 */
private var _Share: ImageVector? = null

@Preview
@Composable
private fun Preview() {
    // Adds 12dp of padding around the 24dp image.
    Box(modifier = Modifier.padding(12.dp)) {
        Image(
            imageVector = AndesIcons.AlternateIconsSet.instance.Share,
            contentDescription = "",
        )
    }
}
