package com.quanerex.android.andes.components.commons.assets

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until Feedbackcheckbox is first read; then it holds the vector every later read reuses.
 */
private var feedbackCheckboxImage: ImageVector? = null

/**
 * The check mark drawn inside a checked checkbox: a stroked tick on a 16 dp viewport, tinted by
 * the icon colour the checkbox passes.
 */
val AndesAssetIds.Feedbackcheckbox: ImageVector
    get() = feedbackCheckboxImage ?: ImageVector.Builder(
        name = "Feedbackcheckbox",
        defaultWidth = 16.dp,
        defaultHeight = 16.dp,
        viewportWidth = 16f,
        viewportHeight = 16f
    ).apply {
        path(
            fill = null,
            stroke = SolidColor(Color(0xFFFFFFFF)),
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round
        ) {
            moveTo(3.5f, 8.25f)
            lineTo(6.5f, 11.25f)
            lineTo(12.5f, 5.25f)
        }
    }.build().also { feedbackCheckboxImage = it }
