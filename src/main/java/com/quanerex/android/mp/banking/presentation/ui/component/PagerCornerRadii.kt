/*
 * Groups four per-corner Dp radii, each defaulting to CornerRadii.DefaultCornerRadius. Callers
 * pass only the corners that differ, and data-class equality compares all four.
 */
package com.quanerex.android.mp.banking.presentation.ui.component

data class PagerCornerRadii(
    val topStart: androidx.compose.ui.unit.Dp = CornerRadii.DefaultCornerRadius,
    val topEnd: androidx.compose.ui.unit.Dp = CornerRadii.DefaultCornerRadius,
    val bottomStart: androidx.compose.ui.unit.Dp = CornerRadii.DefaultCornerRadius,
    val bottomEnd: androidx.compose.ui.unit.Dp = CornerRadii.DefaultCornerRadius,
)
