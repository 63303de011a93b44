/*
 * Provides the content of the flash button: a composable lambda that shows a flashlight icon with
 * a localized content description. The first time the lambda runs while the shared
 * flashlightVector cache is empty, it builds the vector from two filled paths. It then stores the
 * vector there, so later compositions reuse it instead of building it again.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.fuji.fintechicons.flashlightVector
import com.quanerex.android.singleplayer.billpayments.R

/**
 * The lambda is held as a single shared value, so every flash button uses the same instance.
 */
object BarcodeScannerComposables {
    // Content of the flash button: the flashlight icon, built once and then taken from the shared cache
    val flashlightIconLambda: @Composable RowScope.() -> Unit = {
        var icon: ImageVector? = flashlightVector
        if (icon == null) {
            // The 24 by 24 viewport matches the 24 dp size, so one path unit equals one dp. All
            // coordinates below lie between 0 and 24.
            val builder = ImageVector.Builder("Flashlight", 24.dp, 24.dp, 24.0f, 24.0f)

            // First path: a small rounded bar made of two arcs joined by vertical lines, filled
            // with the default non-zero rule.
            val switchPath = PathBuilder()
            switchPath.moveTo(12.75f, 11.25f)
            switchPath.curveTo(12.75f, 10.836f, 12.414f, 10.5f, 12.0f, 10.5f)
            switchPath.curveTo(11.586f, 10.5f, 11.25f, 10.836f, 11.25f, 11.25f)
            switchPath.lineTo(11.25f, 13.25f)
            switchPath.curveTo(11.25f, 13.664f, 11.586f, 14.0f, 12.0f, 14.0f)
            switchPath.curveTo(12.414f, 14.0f, 12.75f, 13.664f, 12.75f, 13.25f)
            switchPath.lineTo(12.75f, 11.25f)
            switchPath.close()
            // The positional arguments are fill type, empty name, black fill at full alpha, no
            // stroke, stroke alpha 1, stroke width 0, default cap and join, and miter limit 4.
            builder.addPath(
                switchPath.nodes, DefaultFillType, "", SolidColor(Color.Black), 1.0f, null,
                1.0f, 0.0f, DefaultStrokeLineCap, DefaultStrokeLineJoin, 4.0f
            )

            // Second path: one outer outline and two inner subpaths, kept in one path so that the
            // fill rule treats them together.
            val bodyPath = PathBuilder()
            bodyPath.moveTo(7.001f, 3.25f)
            bodyPath.curveTo(7.001f, 2.284f, 7.784f, 1.5f, 8.751f, 1.5f)
            bodyPath.lineTo(15.249f, 1.5f)
            bodyPath.curveTo(16.216f, 1.5f, 16.999f, 2.284f, 16.999f, 3.25f)
            bodyPath.lineTo(16.999f, 7.917f)
            bodyPath.curveTo(16.999f, 8.295f, 16.876f, 8.664f, 16.649f, 8.967f)
            bodyPath.lineTo(15.549f, 10.433f)
            bodyPath.curveTo(15.517f, 10.477f, 15.499f, 10.529f, 15.499f, 10.583f)
            bodyPath.lineTo(15.499f, 20.75f)
            bodyPath.curveTo(15.499f, 21.716f, 14.716f, 22.5f, 13.75f, 22.5f)
            bodyPath.lineTo(10.25f, 22.5f)
            bodyPath.curveTo(9.284f, 22.5f, 8.501f, 21.716f, 8.501f, 20.75f)
            bodyPath.lineTo(8.501f, 10.583f)
            bodyPath.curveTo(8.501f, 10.529f, 8.483f, 10.477f, 8.451f, 10.433f)
            bodyPath.lineTo(7.351f, 8.967f)
            bodyPath.curveTo(7.124f, 8.664f, 7.001f, 8.295f, 7.001f, 7.917f)
            bodyPath.lineTo(7.001f, 3.25f)
            bodyPath.close()
            // This inner subpath lies inside the outer outline. With even-odd filling it is left
            // unfilled and shows as a hole.
            bodyPath.moveTo(8.751f, 3.0f)
            bodyPath.curveTo(8.612f, 3.0f, 8.501f, 3.112f, 8.501f, 3.25f)
            bodyPath.lineTo(8.501f, 5.75f)
            bodyPath.lineTo(15.499f, 5.75f)
            bodyPath.lineTo(15.499f, 3.25f)
            bodyPath.curveTo(15.499f, 3.112f, 15.388f, 3.0f, 15.249f, 3.0f)
            bodyPath.lineTo(8.751f, 3.0f)
            bodyPath.close()
            // A second inner subpath, which also becomes a hole.
            bodyPath.moveTo(8.501f, 7.917f)
            bodyPath.lineTo(8.501f, 7.25f)
            bodyPath.lineTo(15.499f, 7.25f)
            bodyPath.lineTo(15.499f, 7.917f)
            bodyPath.curveTo(15.499f, 7.971f, 15.482f, 8.023f, 15.449f, 8.067f)
            bodyPath.lineTo(14.35f, 9.533f)
            bodyPath.curveTo(14.122f, 9.836f, 14.0f, 10.205f, 14.0f, 10.583f)
            bodyPath.lineTo(14.0f, 20.75f)
            bodyPath.curveTo(14.0f, 20.888f, 13.888f, 21.0f, 13.75f, 21.0f)
            bodyPath.lineTo(10.25f, 21.0f)
            bodyPath.curveTo(10.112f, 21.0f, 10.0f, 20.888f, 10.0f, 20.75f)
            bodyPath.lineTo(10.0f, 10.583f)
            bodyPath.curveTo(10.0f, 10.205f, 9.878f, 9.836f, 9.65f, 9.533f)
            bodyPath.lineTo(8.551f, 8.067f)
            bodyPath.curveTo(8.518f, 8.023f, 8.501f, 7.971f, 8.501f, 7.917f)
            bodyPath.close()
            // EvenOdd fills only areas covered an odd number of times, and that is what turns the
            // two inner subpaths into cutouts. Under the default non-zero rule, whether they are
            // filled would depend on their winding direction.
            builder.addPath(
                bodyPath.nodes, PathFillType.EvenOdd, "", SolidColor(Color.Black), 1.0f, null,
                1.0f, 0.0f, DefaultStrokeLineCap, DefaultStrokeLineJoin, 4.0f
            )

            icon = builder.build()
            // Writing to the shared cache makes the null check above fail on later runs, so the
            // vector is built only while the cache is empty.
            flashlightVector = icon
        }
        AndesIcon(icon, stringResource(R.string.billpayments_flash_content_description))
    }
}
