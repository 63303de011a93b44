package com.quanerex.android.andesui.compose.components.image

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp

// Internal CompositionLocal: default `width` applied
// when the caller doesn't supply one (default = `ContentImageSize`).
internal val LocalContentImageWidth = staticCompositionLocalOf<Dp> { DefaultSize }
