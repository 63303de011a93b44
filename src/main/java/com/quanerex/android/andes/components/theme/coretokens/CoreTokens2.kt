/*
 * Declares a flat scale of Dp constants with no logic, set once when the object is first used and
 * shared by every caller. Several names repeat a value: spacingXs, contentSpacing,
 * thumbnailPadding and thumbnailSpacing are all 8 dp, and spacingS and spacingSm are both 12 dp.
 * An edit must therefore be made to each name that should change.
 */
package com.quanerex.android.andes.components.theme.coretokens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Raw dp scale. Each value's name gives its size: spacing12 is 12 dp and spacingMinus8 is -8 dp;
 * the named steps (spacingXs .. spacingXxl, radii, icon and row sizes, shadow offsets and blurs)
 * are the ones the components' defaults use.
 */
object CoreTokens2 {
    val spacing0: Dp = 0.dp
    val spacing1: Dp = 1.dp
    val spacing2: Dp = 2.dp
    val spacing3: Dp = 3.dp
    val spacing4: Dp = 4.dp
    val spacing6: Dp = 6.dp
    val spacing8: Dp = 8.dp
    val spacing12: Dp = 12.dp
    val spacing16: Dp = 16.dp
    val spacing20: Dp = 20.dp
    val spacing24: Dp = 24.dp
    val spacing32: Dp = 32.dp
    val spacing40: Dp = 40.dp
    val spacing48: Dp = 48.dp
    val spacing56: Dp = 56.dp
    val spacing64: Dp = 64.dp
    val spacing72: Dp = 72.dp
    val spacing80: Dp = 80.dp
    val spacing88: Dp = 88.dp
    val spacing120: Dp = 120.dp
    val spacing128: Dp = 128.dp
    val spacing176: Dp = 176.dp
    val spacing240: Dp = 240.dp
    val spacing320: Dp = 320.dp
    /**
     * Negative values only suit offsets: Compose's Modifier.padding rejects negative dp at run
     * time, while Modifier.offset accepts them.
     */
    val spacingMinus2: Dp = (-2).dp
    val spacingMinus4: Dp = (-4).dp
    val spacingMinus6: Dp = (-6).dp
    val spacingMinus8: Dp = (-8).dp
    val spacingMinus12: Dp = (-12).dp
    val spacingMinus16: Dp = (-16).dp
    val spacingMax: Dp = 9999.dp
    val annotationSpacing: Dp = 4.dp
    val baseDimension: Dp = 0.dp
    val blurRadius: Dp = 8.dp
    val borderWidth: Dp = 1.dp
    val childSize: Dp = 24.dp
    val contentSpacing: Dp = 8.dp
    val cornerRadius: Dp = 6.dp
    val heightM: Dp = 40.dp
    val heightS: Dp = 32.dp
    val highBottomOffsetY: Dp = 6.dp
    val highShadowBlur: Dp = 16.dp
    /**
     * The shadow pairs mirror their offsets: high uses −6 and +6 dp with a 16 dp blur, and low
     * uses −1 and +1 dp with a 4 dp blur.
     */
    val highTopOffsetY: Dp = (-6).dp
    val horizontalPadding: Dp = 16.dp
    val iconBottomSpacing: Dp = 4.dp
    val iconSize: Dp = 24.dp
    val iconSizeM: Dp = 24.dp
    val largeHeight: Dp = 48.dp
    val lowBottomOffsetY: Dp = 1.dp
    val lowShadowBlur: Dp = 4.dp
    val lowTopOffsetY: Dp = (-1).dp
    val mediumRowSize: Dp = 64.dp
    val pipeHeight: Dp = 16.dp
    val radiusBottom: Dp = 0.dp
    /**
     * A corner radius of half a shape's shorter side already makes its ends fully round, so 999 dp
     * does that for shapes up to 1998 dp on that side.
     */
    val radiusFull: Dp = 999.dp
    val radiusM: Dp = 6.dp
    val radiusTopEnd: Dp = 12.dp
    val radiusTopStart: Dp = 12.dp
    val shadowSize: Dp = 4.dp
    val smallHeight: Dp = 32.dp
    val smallRowSize: Dp = 48.dp
    /**
     * Holds 36 dp; unlike spacing12 or spacing16, the digits in this name are not its dp value.
     */
    val spacing09: Dp = 36.dp
    val spacingL: Dp = 24.dp
    val spacingM: Dp = 16.dp
    val spacingS: Dp = 12.dp
    val spacingSm: Dp = 12.dp
    val spacingXl: Dp = 32.dp
    val spacingXs: Dp = 8.dp
    val spacingXxl: Dp = 40.dp
    val spacingXxs: Dp = 4.dp
    val strokeWidth: Dp = 1.dp
    val thumbnailCornerRadius: Dp = 6.dp
    val thumbnailPadding: Dp = 8.dp
    val thumbnailSize: Dp = 40.dp
    val thumbnailSpacing: Dp = 8.dp
    val verticalPadding: Dp = 12.dp
}
