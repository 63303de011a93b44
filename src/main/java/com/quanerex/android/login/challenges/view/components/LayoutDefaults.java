/*
 * Layout measurements as int constants plus two text constants. Several share a value: 20 for
 * margin, padding and spacing; 24 for large and medium spacing; 8 for radius and tiny spacing.
 * Because each has its own constant, changing one does not move the others.
 */
package com.quanerex.android.login.challenges.view.components;

import androidx.compose.runtime.State;

public final class LayoutDefaults {
    public static final LayoutDefaults Instance = new LayoutDefaults();
    public static final String LayoutEmptyText = "";
    public static final String LayoutFooterText = "";
    public static final int LayoutLargeSpacing = 24;
    public static final int LayoutMargin = 20;
    public static final int LayoutMediumSpacing = 24;
    public static final int LayoutPadding20 = 20;
    public static final int LayoutRadius = 8;
    public static final int LayoutSpacing20 = 20;
    public static final int LayoutTinySpacing = 8;
    public static final int LayoutWeight = 1;
    /**
     * Each State field below caches the live-literal State for one constant above, so it is
     * created at most once. They all start null and are filled lazily.
     */
    public static State LayoutWeightState;
    public static State LayoutPadding20State;
    public static State LayoutLargeSpacingState;
    public static State LayoutMediumSpacingState;
    public static State LayoutRadiusState;
    public static State LayoutEmptyTextState;
    public static State LayoutSpacing20State;
    public static State LayoutMarginState;
    public static State LayoutTinySpacingState;
    public static State LayoutFooterTextState;
}
