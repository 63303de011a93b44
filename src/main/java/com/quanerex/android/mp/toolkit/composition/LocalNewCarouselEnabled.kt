package com.quanerex.android.mp.toolkit.composition

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** Whether the new carousel feature flag is on; off unless the home screen provides it. */
val LocalNewCarouselEnabled: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }
