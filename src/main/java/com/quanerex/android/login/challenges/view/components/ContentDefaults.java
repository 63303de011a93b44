/*
 * Content layout constants, a padding of 24 and two flags that are both true, each paired with a
 * Compose State slot that stays null until its first live-literal lookup.
 */
package com.quanerex.android.login.challenges.view.components;

import androidx.compose.runtime.State;

public final class ContentDefaults {
    public static final int ContentPadding = 24;
    public static final boolean ShowDivider = true;
    public static final boolean ShowHeader = true;
    public static final ContentDefaults Instance = new ContentDefaults();
    public static State ContentPaddingState;
    public static State ShowDividerState;
    public static State ShowHeaderState;
}
