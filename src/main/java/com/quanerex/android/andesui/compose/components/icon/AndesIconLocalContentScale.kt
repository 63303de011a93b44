package com.quanerex.android.andesui.compose.components.icon

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.layout.ContentScale

// Internal CompositionLocal: `ContentScale` used by the
// wrapped `Image` (default = `ContentScale.Fit`).
internal val LocalContentScale = staticCompositionLocalOf<ContentScale> { ContentScale.Fit }
