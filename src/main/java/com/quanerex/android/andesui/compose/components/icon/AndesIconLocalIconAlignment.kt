package com.quanerex.android.andesui.compose.components.icon

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment

// Internal CompositionLocal: `Alignment` used by the
// wrapped `Image` (default = `Alignment.Center`).
internal val LocalIconAlignment = staticCompositionLocalOf<Alignment> { Alignment.Center }
