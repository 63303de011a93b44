package com.quanerex.android.login.challenges.view.components;

import androidx.compose.runtime.State;

/**
 * CardPadding is 16. CardPaddingState stays null until its live literal is first read.
 */
public final class PaddingDefaults {
    public static final PaddingDefaults Instance = new PaddingDefaults();
    public static State CardPaddingState;
    // Cache for a live literal whose value is inlined at its use site
    public static State InlinedLiteralState;
    public static final int CardPadding = 16;
}
