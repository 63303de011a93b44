package com.quanerex.android.login.challenges.view.components;

import androidx.compose.runtime.State;

/**
 * Progress indicator constants: an alpha of 0.7, a visibility flag, and min and max widths that
 * are both 500. Each has a State slot filled lazily.
 */
public final class ProgressDefaults {
    public static final float ProgressAlpha = 0.7f;
    public static final int ProgressMaxWidth = 500;
    public static final int ProgressMinWidth = 500;
    /**
     * Fallback for the progress indicator preview. ProgressVisibleState caches the live State that
     * can override it.
     */
    public static final boolean ProgressVisible = true;
    public static final ProgressDefaults Instance = new ProgressDefaults();
    // Cache for a live literal whose value is inlined at its use site
    public static State InlinedLiteralState;
    public static State ProgressMaxWidthState;
    public static State ProgressMinWidthState;
    public static State ProgressAlphaState;
    public static State ProgressVisibleState;
}
