/*
 * Holds the fling velocity threshold used by SnapLayoutProvider, plus a factory function that
 * builds that provider from its six arguments as given.
 */
package com.quanerex.android.andes.components.carousel.utils

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * A dp value, which SnapLayoutProvider converts to pixels with the current density.
 */
val snapThreshold = 400.dp

fun createSnapLayoutProvider(
    lazyListState: LazyListState,
    decayAnimationSpec: DecayAnimationSpec<Float>,
    lastIndex: Int,
    pagerSnapDistance: PagerSnapDistance,
    snapPosition: AlignmentStrategy,
    density: Density
) =
    SnapLayoutProvider(
        lazyListState,
        decayAnimationSpec,
        lastIndex,
        pagerSnapDistance,
        snapPosition,
        density
    )
