/*
 * Exposes a 24 by 24 dp vector icon as an extension property on FintechIconsSingleton, drawn as
 * four filled shapes in one dark colour. The getter reads a file-private nullable field. On the
 * first read it builds the ImageVector from four path blocks, stores it in that field and returns
 * it. Later reads return the stored instance without building again. The getter is the only code
 * in the file that writes the field.
 */
package com.quanerex.android.fuji.fintechicons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built on first access and cached afterwards.
public val FintechIconsSingleton.factorFingerprint: ImageVector
    get() {
        // A non-null field means an earlier read already built the icon, so the same instance
        // comes back and none of the path work repeats.
        if (_factorFingerprint != null) {
            return _factorFingerprint!!
        }
        // The viewport is 24 by 24, the same as the default 24 dp size, so one viewport unit is
        // one dp at default size; drawn at 48 dp, each unit becomes 2 dp.
        _factorFingerprint = ImageVector.Builder(name = "FactorFingerprint", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Stroke is null, so each line of the icon is a closed outline filled with NonZero;
            // its visible thickness comes only from the geometry, and the stroke width, cap, join
            // and miter arguments do not change the drawing.
            path(fill = SolidColor(Color(0xFF282834)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero) {
                // This outline runs along the outer band and curls into the small loop around the
                // centre point (12, 14.1787); parallel edges such as y 4.4287 and 5.9287 at the
                // top sit 1.5 units apart, which gives a band 1.5 units wide.
                moveTo(12.002f, 4.4287f)
                curveTo(17.3843f, 4.4288f, 21.7479f, 8.794f, 21.7481f, 14.1787f)
                curveTo(21.7481f, 16.2497f, 20.0693f, 17.9286f, 17.999f, 17.9287f)
                curveTo(15.9287f, 17.9287f, 14.25f, 16.2497f, 14.25f, 14.1787f)
                curveTo(14.2499f, 12.936f, 13.2425f, 11.9288f, 12.001f, 11.9287f)
                curveTo(10.7595f, 11.9288f, 9.7521f, 12.936f, 9.752f, 14.1787f)
                curveTo(9.752f, 17.1338f, 11.306f, 19.7266f, 13.6436f, 21.1845f)
                // These two short curves form a rounded end cap about 0.75 units in radius, half
                // the band width, so the band stops with a round tip instead of a square cut.
                curveTo(13.9949f, 21.4037f, 14.1019f, 21.8664f, 13.8828f, 22.2178f)
                curveTo(13.6636f, 22.569f, 13.201f, 22.6762f, 12.8496f, 22.4571f)
                curveTo(10.0917f, 20.7369f, 8.252f, 17.6733f, 8.252f, 14.1787f)
                curveTo(8.2521f, 12.1079f, 9.9308f, 10.4288f, 12.001f, 10.4287f)
                curveTo(14.0712f, 10.4288f, 15.7499f, 12.1079f, 15.75f, 14.1787f)
                curveTo(15.75f, 15.4216f, 16.7575f, 16.4287f, 17.999f, 16.4287f)
                curveTo(19.2406f, 16.4286f, 20.2481f, 15.4216f, 20.2481f, 14.1787f)
                curveTo(20.2479f, 9.6218f, 16.5553f, 5.9288f, 12.002f, 5.9287f)
                curveTo(7.4486f, 5.9288f, 3.756f, 9.6219f, 3.7559f, 14.1787f)
                curveTo(3.7559f, 15.2304f, 3.874f, 16.2558f, 4.0908f, 17.2451f)
                curveTo(4.1795f, 17.6497f, 3.9231f, 18.05f, 3.5186f, 18.1387f)
                curveTo(3.114f, 18.2274f, 2.7137f, 17.971f, 2.625f, 17.5664f)
                curveTo(2.386f, 16.4759f, 2.2559f, 15.3428f, 2.2559f, 14.1787f)
                curveTo(2.256f, 8.794f, 6.6197f, 4.4288f, 12.002f, 4.4287f)
                close()
            }
            // This is an arc around the same centre, with an outer radius of about 6.75 (18.746 −
            // 12) and an inner radius of about 5.25 (17.246 − 12), again 1.5 wide.
            path(fill = SolidColor(Color(0xFF282834)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero) {
                moveTo(11.999f, 7.4287f)
                curveTo(15.7255f, 7.4288f, 18.746f, 10.451f, 18.7461f, 14.1787f)
                curveTo(18.7461f, 14.5929f, 18.4103f, 14.9287f, 17.9961f, 14.9287f)
                curveTo(17.5819f, 14.9287f, 17.2461f, 14.5929f, 17.2461f, 14.1787f)
                curveTo(17.246f, 11.2788f, 14.8964f, 8.9288f, 11.999f, 8.9287f)
                curveTo(9.1017f, 8.9288f, 6.7521f, 11.2788f, 6.752f, 14.1787f)
                curveTo(6.752f, 16.5781f, 7.5046f, 18.7987f, 8.7842f, 20.625f)
                curveTo(9.0218f, 20.9642f, 8.9396f, 21.4322f, 8.6006f, 21.6699f)
                curveTo(8.2614f, 21.9076f, 7.7934f, 21.8255f, 7.5557f, 21.4864f)
                curveTo(6.1056f, 19.4168f, 5.252f, 16.8971f, 5.252f, 14.1787f)
                curveTo(5.2521f, 10.451f, 8.2726f, 7.4288f, 11.999f, 7.4287f)
                close()
            }
            path(fill = SolidColor(Color(0xFF282834)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero) {
                // The start point is 0.75 above the centre (14.1787 − 13.4287), so this inner
                // stroke begins with a rounded cap right at the loop's middle.
                moveTo(12.001f, 13.4287f)
                curveTo(12.4151f, 13.4287f, 12.7508f, 13.7647f, 12.751f, 14.1787f)
                curveTo(12.751f, 17.0788f, 15.1006f, 19.4287f, 17.9981f, 19.4287f)
                curveTo(18.0797f, 19.4287f, 18.1332f, 19.4222f, 18.2793f, 19.4141f)
                curveTo(18.6928f, 19.3911f, 19.0462f, 19.7077f, 19.0694f, 20.1211f)
                curveTo(19.0923f, 20.5347f, 18.7759f, 20.8882f, 18.3623f, 20.9112f)
                curveTo(18.2924f, 20.9151f, 18.1342f, 20.9287f, 17.9981f, 20.9287f)
                curveTo(14.2715f, 20.9287f, 11.251f, 17.9066f, 11.251f, 14.1787f)
                curveTo(11.2512f, 13.7647f, 11.5869f, 13.4287f, 12.001f, 13.4287f)
                close()
            }
            path(fill = SolidColor(Color(0xFF282834)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero) {
                // This is the top arc alone. Its outer edge is at y 1.4287 and its inner edge at y
                // 2.9287, with rounded tips near x 3.1 and x 20.9.
                moveTo(12.0f, 1.4287f)
                curveTo(15.5636f, 1.4287f, 18.7551f, 3.0008f, 20.9356f, 5.4776f)
                curveTo(21.2092f, 5.7884f, 21.1789f, 6.2625f, 20.8682f, 6.5362f)
                curveTo(20.5573f, 6.8094f, 20.0832f, 6.7795f, 19.8096f, 6.4688f)
                curveTo(17.9001f, 4.2998f, 15.1122f, 2.9287f, 12.0f, 2.9287f)
                curveTo(8.8878f, 2.9287f, 6.099f, 4.2998f, 4.1895f, 6.4688f)
                curveTo(3.9158f, 6.7791f, 3.4426f, 6.8092f, 3.1318f, 6.5362f)
                curveTo(2.8211f, 6.2624f, 2.7908f, 5.7884f, 3.0645f, 5.4776f)
                curveTo(5.245f, 3.0007f, 8.4364f, 1.4287f, 12.0f, 1.4287f)
                close()
            }
        }.build()
        // The field was assigned a built, non-null value just above, and nothing in the file sets
        // it back to null.
        return _factorFingerprint!!
    }

/**
 * Starts as null and holds the built icon after the first read; being private, it can only be
 * reached through the getter.
 */
private var _factorFingerprint: ImageVector? = null
