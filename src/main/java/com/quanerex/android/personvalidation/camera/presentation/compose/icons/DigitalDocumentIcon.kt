/*
 * Builds a 17 by 17 dp vector icon once, from six filled paths that share one fill colour, and
 * caches it in a private file-level variable so later reads reuse the same ImageVector. Four paths
 * are rounded corner brackets framing the viewport, and two form a document-like shape: a rounded
 * top split from a U-shaped lower half by a wide horizontal bar. A private preview composable
 * draws the icon with padding for the design tool.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.icons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Holds the built icon; it stays null until the first read of DigitalDocument and then keeps that
 * instance for the rest of the process.
 */
private var digitalDocumentIcon: ImageVector? = null

val DigitalDocument: ImageVector

    get() {
        // Fast path: once the vector has been built, every later read returns the cached object
        // instead of parsing the path data again.
        if (digitalDocumentIcon != null) {
            return digitalDocumentIcon!!
        }
        // Viewport and default size are both 17, so one path unit maps to one dp at default size;
        // for example, the 1.25-unit stroke of each bracket renders 1.25 dp thick.
        digitalDocumentIcon = ImageVector.Builder(
            name = "DigitalDocument",
            defaultWidth = 17.dp, defaultHeight = 17.dp,
            viewportWidth = 17f, viewportHeight = 17f
        ).apply {
            // Bottom-left corner bracket drawn as a filled outline: the outer edge runs along x 0
            // with corner radius about 3.13, the inner edge along x 1.25 with radius about 1.88,
            // and the ends are rounded with radius 0.625.
            path(fill = SolidColor(Color(0xFF282834))) {
                moveTo(0.625f, 11.6715f)
                curveTo(0.970178f, 11.6715f, 1.25f, 11.9514f, 1.25f, 12.2965f)
                verticalLineTo(13.1299f)
                curveTo(1.25f, 14.1659f, 2.08981f, 15.0064f, 3.12581f, 15.0065f)
                horizontalLineTo(3.95996f)
                curveTo(4.30503f, 15.0066f, 4.58496f, 15.2864f, 4.58496f, 15.6315f)
                curveTo(4.58483f, 15.9765f, 4.30495f, 16.2564f, 3.95996f, 16.2565f)
                horizontalLineTo(3.12581f)
                curveTo(1.39945f, 16.2564f, 0.0f, 14.8563f, 0.0f, 13.1299f)
                verticalLineTo(12.2965f)
                curveTo(0.0f, 11.9514f, 0.279822f, 11.6715f, 0.625f, 11.6715f)
                close()
            }

            // Bottom-right bracket, the mirror of the bottom-left one about x 8.128.
            path(fill = SolidColor(Color(0xFF282834))) {
                moveTo(15.6315f, 11.6715f)
                curveTo(15.9766f, 11.6717f, 16.2565f, 11.9515f, 16.2565f, 12.2965f)
                verticalLineTo(13.1299f)
                curveTo(16.2565f, 14.8563f, 14.8563f, 16.2565f, 13.1299f, 16.2565f)
                horizontalLineTo(12.2965f)
                curveTo(11.9515f, 16.2565f, 11.6717f, 15.9766f, 11.6715f, 15.6315f)
                curveTo(11.6715f, 15.2863f, 11.9514f, 15.0065f, 12.2965f, 15.0065f)
                horizontalLineTo(13.1299f)
                curveTo(14.166f, 15.0065f, 15.0065f, 14.166f, 15.0065f, 13.1299f)
                verticalLineTo(12.2965f)
                curveTo(15.0065f, 11.9514f, 15.2863f, 11.6715f, 15.6315f, 11.6715f)
                close()
            }

            // Lower half of the document: a U shape spanning x 2.50 to 13.76 whose rounded ends
            // stop at y 9.17, leaving a 1.25-unit gap below the bar, whose bottom edge is at 7.92.
            path(fill = SolidColor(Color(0xFF282834))) {
                moveTo(13.1307f, 9.17074f)
                curveTo(13.4759f, 9.17074f, 13.7557f, 9.45056f, 13.7557f, 9.79574f)
                verticalLineTo(10.6291f)
                curveTo(13.7557f, 12.3555f, 12.3563f, 13.7556f, 10.6299f, 13.7557f)
                horizontalLineTo(5.62744f)
                curveTo(3.90108f, 13.7556f, 2.50163f, 12.3555f, 2.50163f, 10.6291f)
                verticalLineTo(9.79574f)
                curveTo(2.50163f, 9.45056f, 2.78145f, 9.17074f, 3.12663f, 9.17074f)
                curveTo(3.47181f, 9.17074f, 3.75163f, 9.45056f, 3.75163f, 9.79574f)
                verticalLineTo(10.6291f)
                curveTo(3.75163f, 11.6651f, 4.59144f, 12.5056f, 5.62744f, 12.5057f)
                horizontalLineTo(10.6299f)
                curveTo(11.6659f, 12.5056f, 12.5057f, 11.6651f, 12.5057f, 10.6291f)
                verticalLineTo(9.79574f)
                curveTo(12.5057f, 9.45059f, 12.7856f, 9.17079f, 13.1307f, 9.17074f)
                close()
            }

            // EvenOdd makes the second contour, which lies inside the first, cut a hole, so the
            // top of the document is drawn as a hollow frame rather than a solid block.
            path(
                fill = SolidColor(Color(0xFF282834)),
                pathFillType = PathFillType.EvenOdd
            ) {
                // Outer contour: the rounded top of the document from y 2.50 down to 6.67, widened
                // at that height into a bar from x 0.83 to 15.42 that is 1.25 units thick.
                moveTo(10.6299f, 2.50163f)
                curveTo(12.3562f, 2.5017f, 13.7556f, 3.90112f, 13.7557f, 5.62744f)
                verticalLineTo(6.66992f)
                horizontalLineTo(14.7974f)
                curveTo(15.1424f, 6.67f, 15.4223f, 6.94987f, 15.4224f, 7.29492f)
                curveTo(15.4221f, 7.63987f, 15.1423f, 7.91985f, 14.7974f, 7.91992f)
                horizontalLineTo(1.45833f)
                curveTo(1.11329f, 7.91992f, 0.833553f, 7.63991f, 0.833333f, 7.29492f)
                curveTo(0.833427f, 6.94982f, 1.11321f, 6.66992f, 1.45833f, 6.66992f)
                horizontalLineTo(2.50163f)
                verticalLineTo(5.62744f)
                curveTo(2.50175f, 3.90116f, 3.90116f, 2.50175f, 5.62744f, 2.50163f)
                horizontalLineTo(10.6299f)
                close()
                // Inner contour, 1.25 units inside the outer top edges and ending exactly at the
                // bar's top edge (y 6.67), so the hole stays open above the bar.
                moveTo(5.62744f, 3.75163f)
                curveTo(4.59151f, 3.75175f, 3.75175f, 4.59151f, 3.75163f, 5.62744f)
                verticalLineTo(6.66992f)
                horizontalLineTo(12.5057f)
                verticalLineTo(5.62744f)
                curveTo(12.5056f, 4.59148f, 11.6659f, 3.7517f, 10.6299f, 3.75163f)
                horizontalLineTo(5.62744f)
                close()
            }

            // Top-left bracket, the vertical mirror of the bottom-left one, with the same
            // 1.25-unit thickness and rounded ends.
            path(fill = SolidColor(Color(0xFF282834))) {
                moveTo(3.95996f, 0.0f)
                curveTo(4.30503f, 0.00012903f, 4.58496f, 0.279902f, 4.58496f, 0.625f)
                curveTo(4.58496f, 0.970098f, 4.30503f, 1.24987f, 3.95996f, 1.25f)
                horizontalLineTo(3.12581f)
                curveTo(2.08989f, 1.25012f, 1.25012f, 2.08989f, 1.25f, 3.12581f)
                verticalLineTo(3.95996f)
                curveTo(1.24987f, 4.30503f, 0.970098f, 4.58496f, 0.625f, 4.58496f)
                curveTo(0.279902f, 4.58496f, 0.00012903f, 4.30503f, 0.0f, 3.95996f)
                verticalLineTo(3.12581f)
                curveTo(0.000123149f, 1.39953f, 1.39953f, 0.000123148f, 3.12581f, 0.0f)
                horizontalLineTo(3.95996f)
                close()
            }

            // Top-right bracket, closing the four-corner frame around the document shape.
            path(fill = SolidColor(Color(0xFF282834))) {
                moveTo(13.1299f, 0.0f)
                curveTo(14.8563f, 0.0f, 16.2564f, 1.39945f, 16.2565f, 3.12581f)
                verticalLineTo(3.95996f)
                curveTo(16.2564f, 4.30495f, 15.9765f, 4.58483f, 15.6315f, 4.58496f)
                curveTo(15.2864f, 4.58496f, 15.0066f, 4.30503f, 15.0065f, 3.95996f)
                verticalLineTo(3.12581f)
                curveTo(15.0064f, 2.08981f, 14.1659f, 1.25f, 13.1299f, 1.25f)
                horizontalLineTo(12.2965f)
                curveTo(11.9514f, 1.25f, 11.6715f, 0.970178f, 11.6715f, 0.625f)
                curveTo(11.6715f, 0.279822f, 11.9514f, 0.0f, 12.2965f, 0.0f)
                horizontalLineTo(13.1299f)
                close()
            }
        }.build()
        // Reached only on the first read, right after the builder result has been stored.
        return digitalDocumentIcon!!
    }

/**
 * Renders the icon with 12 dp padding inside a Box, so the 17 dp vector can be checked at its
 * default size in the design-time preview.
 */
@Composable
@Preview
private fun Preview() {
    Box(modifier = Modifier.padding(12.dp)) { Image(imageVector = DigitalDocument, contentDescription = "") }
}
