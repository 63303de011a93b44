/*
 * Preview values for the challenge components. They include text strings, sizes, counts and steps,
 * each beside a Compose State slot that stays null until a live-literal lookup fills it.
 */
package com.quanerex.android.login.challenges.view.components;

import androidx.compose.runtime.State;

public final class PreviewDefaults {
    public static final String PreviewContextName = "PreviewContext";
    public static final int PreviewCount = 1;
    public static final String PreviewEmail = "test@test.com";
    public static final String PreviewEmptyText = "";
    public static final String PreviewIndicatorType = "circular";
    public static final int PreviewLargeSize = 45;
    public static final int PreviewMaxLines = 5;
    public static final String PreviewName = "mercadolibre";
    public static final int PreviewPadding = 15;
    /**
     * PreviewSize1 and PreviewSize2 are both 30, and PreviewStep and PreviewSteps are both 3.
     * Because each is a separate constant, they can diverge without touching one another.
     */
    public static final int PreviewSize1 = 30;
    public static final int PreviewSize2 = 30;
    public static final int PreviewSize3 = 32;
    public static final int PreviewStep = 3;
    public static final int PreviewSteps = 3;
    public static final PreviewDefaults Instance = new PreviewDefaults();
    /**
     * Each State field caches the live-literal State for the constant of matching name. Once set,
     * later reads reuse that State rather than creating a new one.
     */
    public static State PreviewNameState;
    public static State PreviewCountState;
    public static State PreviewSize1State;
    public static State PreviewStepState;
    public static State PreviewLargeSizeState;
    public static State PreviewSize2State;
    public static State PreviewEmptyTextState;
    public static State PreviewIndicatorTypeState;
    public static State PreviewSize3State;
    public static State PreviewStepsState;
    public static State PreviewPaddingState;
    public static State PreviewMaxLinesState;
    // Cache for a live literal whose value is inlined at its use site
    public static State InlinedLiteralState;
    public static State PreviewEmailState;
    public static State PreviewContextNameState;
}
