package com.quanerex.android.mp.toolkit.composition

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import com.quanerex.android.mp.toolkit.state.VisibilityState

/**
 * Whether the amounts show as skeletons, as the home screen's skeleton state; null outside a home
 * screen, where readers leave the amounts as they are.
 */
val LocalIsSkeletonAmount: ProvidableCompositionLocal<VisibilityState?> = compositionLocalOf { null }
