/*
 * Single icon spacing constant of 8, with a State slot left null until first lookup.
 */
package com.quanerex.android.login.challenges.view.components;

import androidx.compose.runtime.State;

public final class SpacingDefaults {
    public static final SpacingDefaults Instance = new SpacingDefaults();
    public static State IconSpacingState;
    public static final int IconSpacing = 8;
}
