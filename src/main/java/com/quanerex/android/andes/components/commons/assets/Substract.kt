package com.quanerex.android.andes.components.commons.assets

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until Substract is first read; then it holds the vector every later read reuses.
 */
private var substractImage: ImageVector? = null

/**
 * The bar drawn inside an indeterminate checkbox: a stroked horizontal line on a 16 dp viewport,
 * tinted by the icon colour the checkbox passes.
 */
val AndesAssetIds.Substract: ImageVector
    get() = substractImage ?: ImageVector.Builder(
        name = "Substract",
        defaultWidth = 16.dp,
        defaultHeight = 16.dp,
        viewportWidth = 16f,
        viewportHeight = 16f
    ).apply {
        path(
            fill = null,
            stroke = SolidColor(Color(0xFFFFFFFF)),
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Round
        ) {
            moveTo(4f, 8f)
            lineTo(12f, 8f)
        }
    }.build().also { substractImage = it }
