package com.quanerex.android.andesui.compose.components.icon

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp

// Internal CompositionLocal: default icon `size`
// (default = `ContentIconSize`).
internal val LocalContentIconSize = staticCompositionLocalOf<Dp> { DefaultIconSize }
