/*
 * Spacing constants: four values of 24 for top, bottom, content and section, a horizontal padding
 * of 16 and a vertical padding of 12. Each has a State slot.
 */
package com.quanerex.android.login.challenges.view.components;

import androidx.compose.runtime.State;

public final class SpacingTokens2 {
    public static final int BottomPadding = 24;
    public static final int ContentSpacing = 24;
    public static final int HorizontalPadding = 16;
    public static final SpacingTokens2 Instance = new SpacingTokens2();
    public static final int SectionSpacing = 24;
    public static final int TopPadding = 24;
    public static final int VerticalPadding = 12;
    // Cache for a live literal whose value is inlined at its use site
    public static State InlinedLiteralState;
    /**
     * Each State field caches the live-literal State of the constant named alike, so it is created
     * at most once and starts null.
     */
    public static State HorizontalPaddingState;
    public static State VerticalPaddingState;
    public static State TopPaddingState;
    public static State ContentSpacingState;
    public static State SectionSpacingState;
    public static State BottomPaddingState;
}
