/*
 * Holds only a class-level State slot, null at first, and one shared INSTANCE behind a private
 * constructor.
 */
package com.quanerex.android.login.challenges.infrastructure.repository;

import androidx.compose.runtime.State;

public final class ChallengeRepositoryHolder {
    public static State classIntState;

    public static final ChallengeRepositoryHolder INSTANCE = new ChallengeRepositoryHolder();

    private ChallengeRepositoryHolder() {
    }
}
