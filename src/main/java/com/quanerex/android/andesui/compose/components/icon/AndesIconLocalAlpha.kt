package com.quanerex.android.andesui.compose.components.icon

import androidx.compose.runtime.staticCompositionLocalOf

// Internal CompositionLocal: material-alpha multiplier
// (default = opaque).
internal val LocalAlpha = staticCompositionLocalOf<Float> { 1f }
