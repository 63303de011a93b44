package com.quanerex.android.mp.toolkit.composition

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** The home's IFPE loading state; by default it is not loading. */
val LocalIfpeLoadingState: ProvidableCompositionLocal<IfpeLoadingState> = compositionLocalOf { IfpeLoadingState() }
