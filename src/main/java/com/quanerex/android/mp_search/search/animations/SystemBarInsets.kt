package com.quanerex.android.mp_search.search.animations

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * System bar and keyboard (IME) heights.
 */
data class SystemBarInsets(
    val statusBarHeight: Dp,
    val navigationBarHeight: Dp,
    val imeHeight: Dp = 0.dp  // Keyboard height
)
