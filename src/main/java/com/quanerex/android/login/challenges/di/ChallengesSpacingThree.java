/*
 * Holds a fixed spacing of 8 and an unassigned State slot, both static and also reachable through
 * INSTANCE.
 */
package com.quanerex.android.login.challenges.di;

import androidx.compose.runtime.State;

public final class ChallengesSpacingThree {
    /* Live-literal state slot for this holder. */
    public static State spacingState;
    public static final ChallengesSpacingThree INSTANCE = new ChallengesSpacingThree();
    public static final int SPACING = 8;
}
