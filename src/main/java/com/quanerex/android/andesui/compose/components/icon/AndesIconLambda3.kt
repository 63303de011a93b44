package com.quanerex.android.andesui.compose.components.icon

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.updateChangedFlags

// Restart block for AndesIcon: re-invokes it with the captured arguments on recomposition.
@Suppress("LongParameterList")
internal fun andesIconRestart(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    size: Dp,
    tint: Color,
    changed: Int,
    defaults: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    AndesIcon(
        painter,
        contentDescription,
        modifier,
        alignment,
        contentScale,
        alpha,
        size,
        tint,
        composer,
        updateChangedFlags(changed or 1),
        defaults,
    )
}
