package com.quanerex.android.andesui.compose.components.image

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.layout.ContentScale

// Internal CompositionLocal: `ContentScale` used by the
// wrapped `Image` (default = `ContentScale.Fit`).
internal val LocalContentImageScale = staticCompositionLocalOf<ContentScale> { ContentScale.Fit }
