package com.quanerex.android.andesui.compose.components.image

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.updateChangedFlags

// Restart block for AndesImage: re-invokes it with the captured arguments on recomposition.
@Suppress("LongParameterList")
internal fun andesImageRestart(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    width: Dp,
    height: Dp,
    colorFilter: ColorFilter?,
    changed: Int,
    defaults: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    AndesImage(
        painter,
        contentDescription,
        modifier,
        alignment,
        contentScale,
        alpha,
        width,
        height,
        colorFilter,
        composer,
        updateChangedFlags(changed or 1),
        defaults,
    )
}
