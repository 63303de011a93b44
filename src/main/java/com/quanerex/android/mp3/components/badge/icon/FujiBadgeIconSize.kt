/*
 * Fixed badge icon sizes, each constant holding its edge length in dp, from 12 to 24.
 */
package com.quanerex.android.mp3.components.badge.icon

import androidx.compose.ui.unit.Dp

@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiBadgeIconSize(internal val value: Dp) {
    XSMALL(Dp(12f)),
    SMALL(Dp(16f)),
    MEDIUM(Dp(20f)),
    LARGE(Dp(24f)),
}
