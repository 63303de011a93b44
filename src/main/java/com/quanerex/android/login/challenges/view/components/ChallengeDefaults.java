/*
 * Singleton holding two constants, an int of 50 and a short tag string, each beside a Compose
 * State slot that starts null until something fills it.
 */
package com.quanerex.android.login.challenges.view.components;

import androidx.compose.runtime.State;

public final class ChallengeDefaults {
    public static final ChallengeDefaults Instance = new ChallengeDefaults();
    public static State LiveLiteralMaxCountState;
    public static State LoginTagState;
    public static final int LiveLiteralMaxCount = 50;
    public static final String LoginTag = "LGN";
}
