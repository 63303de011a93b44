package com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.unit.ColorProvider

/**
 * Design tokens for the Assistant Widget
 * Contains reusable constants for spacing, sizing, and layout breakpoints
 * Using Size-based approach for true adaptive behavior
 */
object WidgetDesignTokens {
    
    /**
     * Layout types based on available space
     */
    enum class LayoutType {
        ULTRA_COMPACT,  // Very narrow (< ultraCompactBreakpoint)
        COMPACT,        // Narrow (ultraCompactBreakpoint to compactBreakpoint)
        FULL_WIDTH      // Full width (>= compactBreakpoint)
    }
    
    /**
     * Breakpoints for adaptive layouts
     */
    object BreakpointTokens {
        /**
         * Width ranges are [0, 145) ultra compact, [145, 220) compact and 220dp and up full width.
         * Both bounds are exclusive-below, as in getLayoutType.
         */
        val ultraCompactBreakpoint: Dp = 145.dp  // Below this is ultra compact
        val compactBreakpoint: Dp = 220.dp       // Below this (above ultra compact) is compact, above is full width
    }

    
    object SpacingTokens {
        val spacingTiny: Dp = 4.dp
        val spacingXSmall: Dp = 6.dp
        val spacingSmall: Dp = 8.dp
        val spacingMedium: Dp = 12.dp
        val spacingLarge: Dp = 16.dp
    }
    
    object PaddingTokens {
        val horizontalPadding: Dp = SpacingTokens.spacingTiny  // 4dp
        val verticalPadding: Dp = SpacingTokens.spacingSmall   // 8dp
    }
    
    object SizeTokens {
        val iconSmall: Dp = 56.dp
        val iconMedium: Dp = 56.dp
        val iconLarge: Dp = 24.dp
        val iconXLarge: Dp = 32.dp
        val iconXXLarge: Dp = 40.dp
        
        val minHeight: Dp = 64.dp
        val fullHeight: Dp = 182.dp
    }
    
    object TextSizeTokens {
        val defaultTextSize: TextUnit = 16.sp
        val mediumTextSize: TextUnit = 14.sp
        val smallTextSize: TextUnit = 12.sp
        val captionTextSize: TextUnit = 12.sp
        val headlineSize: TextUnit = 32.sp
    }
    
    /**
     * Color tokens for the widget
     */
    object ColorTokens {
        // Primary colors
        val primaryColor = ColorProvider(Color(0xFFFFE600))
        val primaryContainer = ColorProvider(Color(0xFF434CE4))
        
        // Background colors
        val defaultBackground = ColorProvider(Color.White)
        val transparentBackground = ColorProvider(Color.Transparent)
        
        // Divider colors
        val dividerColor = ColorProvider(Color(0xFFD0D4E6))
        val placeholderIconColor = ColorProvider(Color(0xFFD0D4E6))
        
        // Text colors
        val primaryText = ColorProvider(Color(0xFF282834))
        val secondaryText = ColorProvider(Color(0xFF73738C))
        
        val priceColorMaxwell = ColorProvider(Color.White)
    }
        
    /**
     * Calculates the appropriate item width based on available space
     */
    fun calculateItemWidth(size: DpSize): Dp {
        // For example, a width of 200dp gives 12*2 + 8 = 32dp of spacing, 168dp available, 84dp
        // per item, clamped to 64dp. A width of 100dp gives 8*2 + 8 = 24dp, 76dp available and
        // 38dp per item, raised to 44dp.
        val totalSpacing = getItemSpacing(size.width) * 2 + SpacingTokens.spacingSmall // Spacing between icons
        val availableWidth = size.width - totalSpacing
        val calculatedWidth = availableWidth / 2
        
        // coerceIn requires min <= max, so this value must stay at or below SizeTokens.minHeight
        // (64dp) or the call throws.
        val minTouchTarget = 44.dp
        return calculatedWidth.coerceIn(minTouchTarget, SizeTokens.minHeight)
    }
    
    /**
     * Gets the appropriate item spacing based on available width
     */
    fun getItemSpacing(width: Dp): Dp {
        // The strict "<" gives a width of exactly 145dp medium spacing, in step with getLayoutType
        // putting 145dp in COMPACT.
        return if (width < BreakpointTokens.ultraCompactBreakpoint) {
            SpacingTokens.spacingSmall
        } else {
            SpacingTokens.spacingMedium
        }
    }
    
    /**
     * Determines the layout type based on available space
     */
    fun getLayoutType(size: DpSize): LayoutType {
        // The order matters: anything under 145dp also passes the 220dp test, so the ultra compact
        // check must come first.
        return when {
            size.width < BreakpointTokens.ultraCompactBreakpoint -> LayoutType.ULTRA_COMPACT
            size.width < BreakpointTokens.compactBreakpoint -> LayoutType.COMPACT
            else -> LayoutType.FULL_WIDTH
        }
    }
}
