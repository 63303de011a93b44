/*
 * Size constants: a border width of 8, a divider height of 2, an icon size of 16 and a text size
 * of 24. Each has a State slot that starts null and is cached on first live lookup.
 */
package com.quanerex.android.login.challenges.view.components;

import androidx.compose.runtime.State;

public final class SizeDefaults {
    public static final SizeDefaults Instance = new SizeDefaults();
    public static State IconSize2State;
    public static State BorderWidthState;
    public static State TextSize2State;
    public static State DividerHeightState;
    public static final int BorderWidth = 8;
    public static final int DividerHeight = 2;
    public static final int IconSize2 = 16;
    public static final int TextSize2 = 24;
}
