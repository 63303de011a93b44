/*
 * Bundles a vertical Dp offset, a LazyListState and a composable lambda into one immutable value.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar.models

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

data class BodyProperties(
    val sectionsOffsetY: Dp,
    val listState: LazyListState,
    val animatedBox: @Composable () -> Unit
)
