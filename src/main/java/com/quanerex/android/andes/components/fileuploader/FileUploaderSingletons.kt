/*
 * Supplies a composable row slot that draws an upload icon. The vector is built on first use and
 * cached in AssetIconsU.icon, so later compositions reuse the same ImageVector. It consists of two
 * filled paths, an upward arrow and an open tray beneath it, on a 20 by 20 viewport.
 */
package com.quanerex.android.andes.components.fileuploader

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.commons.assets.AssetIconsU
import com.quanerex.android.andes.components.icon.AndesIcon

public object FileUploaderSingletons {
    /**
     * The RowScope receiver lets this be passed wherever a row content slot is expected; it emits
     * only the AndesIcon.
     */
    public val uploadIconLambda: @Composable RowScope.() -> Unit = {
        // The upload vector is built once and cached for later uses.
        var result: ImageVector? = AssetIconsU.icon
        if (result == null) {
            // The default size is 20dp by 20dp with a 20 by 20 viewport, so at that size one path
            // unit equals one dp.
            val builder = ImageVector.Builder("Upload", 20.0f.dp, 20.0f.dp, 20.0f, 20.0f)
            // Arrow path: the shaft runs from y 14.58 up to the tip near (9.58, 1.67), and the two
            // heads end near x 4.97 and 14.19 at about y 6.9; the short curves round every end.
            val arrowPath = PathBuilder()
                .moveTo(8.9577f, 3.8021f)
                .lineTo(5.8577f, 6.9021f)
                .curveTo(5.6135f, 7.1463f, 5.2185f, 7.1471f, 4.9743f, 6.903f)
                .curveTo(4.7302f, 6.6588f, 4.7302f, 6.263f, 4.9743f, 6.0188f)
                .lineTo(9.1418f, 1.8505f)
                .curveTo(9.1486f, 1.8442f, 9.1568f, 1.8396f, 9.1651f, 1.8349f)
                .curveTo(9.1721f, 1.831f, 9.1791f, 1.8271f, 9.1852f, 1.8221f)
                .curveTo(9.2327f, 1.7813f, 9.2827f, 1.7421f, 9.3418f, 1.7171f)
                .curveTo(9.4177f, 1.6855f, 9.4993f, 1.668f, 9.5835f, 1.668f)
                .curveTo(9.7493f, 1.668f, 9.9085f, 1.7338f, 10.0252f, 1.8505f)
                .lineTo(14.1918f, 6.018f)
                .curveTo(14.436f, 6.2621f, 14.436f, 6.658f, 14.1918f, 6.9021f)
                .curveTo(14.0702f, 7.0246f, 13.9102f, 7.0855f, 13.7502f, 7.0855f)
                .curveTo(13.5902f, 7.0855f, 13.4302f, 7.0238f, 13.3085f, 6.9021f)
                .lineTo(10.2077f, 3.8013f)
                .verticalLineTo(13.9596f)
                .curveTo(10.2077f, 14.3046f, 9.9277f, 14.5846f, 9.5827f, 14.5846f)
                .curveTo(9.2377f, 14.5846f, 8.9577f, 14.3046f, 8.9577f, 13.9596f)
                .verticalLineTo(3.8021f)
                .close()
            // The fill rule is NonZero and there is no stroke, so the stroke width, cap, join and
            // miter arguments have no visible effect; both paths use the same solid color at full
            // alpha.
            builder.addPath(
                pathData = arrowPath.nodes,
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(Color(4282600676L)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
            )
            // Tray path: a U shape from x 1.46 to 17.71 whose sides start at y 13.33 and whose
            // bottom reaches y 17.92, with rounded bottom corners and a 1.25 unit wall thickness.
            val trayPath = PathBuilder()
                .moveTo(16.4585f, 13.9596f)
                .curveTo(16.4585f, 13.6146f, 16.7385f, 13.3346f, 17.0835f, 13.3346f)
                .curveTo(17.4285f, 13.3346f, 17.7085f, 13.6146f, 17.7085f, 13.9596f)
                .curveTo(17.7085f, 16.1421f, 15.9327f, 17.918f, 13.7502f, 17.918f)
                .horizontalLineTo(5.4168f)
                .curveTo(3.2343f, 17.918f, 1.4585f, 16.1421f, 1.4585f, 13.9596f)
                .curveTo(1.4585f, 13.6146f, 1.7385f, 13.3346f, 2.0835f, 13.3346f)
                .curveTo(2.4285f, 13.3346f, 2.7085f, 13.6146f, 2.7085f, 13.9596f)
                .curveTo(2.7085f, 15.453f, 3.9235f, 16.668f, 5.4168f, 16.668f)
                .horizontalLineTo(13.7502f)
                .curveTo(15.2435f, 16.668f, 16.4585f, 15.453f, 16.4585f, 13.9596f)
                .close()
            builder.addPath(
                pathData = trayPath.nodes,
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(Color(4282600676L)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
            )
            // The vector is cached only after both paths are added, so a cached vector always
            // holds both shapes.
            result = builder.build()
            AssetIconsU.icon = result
        }
        AndesIcon(result, null)
    }
}
