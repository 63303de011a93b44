/*
 * Exposes a shared instance and one static, non-final Compose State field, which is null until
 * assigned.
 */
package com.quanerex.android.login.challenges;

import androidx.compose.runtime.State;

public final class ChallengeStateHolder {
    public static final ChallengeStateHolder instance = new ChallengeStateHolder();

    public static State challengeState;
}
