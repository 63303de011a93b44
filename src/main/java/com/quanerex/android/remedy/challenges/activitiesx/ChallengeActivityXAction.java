/*
 * Wraps a ChallengeActivityX and an id into a Kotlin no-argument callback whose invoke runs one of
 * two actions on that activity, chosen by the id.
 */
package com.quanerex.android.remedy.challenges.activitiesx;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChallengeActivityXAction implements Function0 {
    public final int id;
    public final ChallengeActivityX activity;

    public ChallengeActivityXAction(ChallengeActivityX challengeActivityX, int id) {
        this.id = id;
        this.activity = challengeActivityX;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ChallengeActivityX challengeActivityX = this.activity;
        switch (this.id) {
            case 0:
                challengeActivityX.onBackPressed();
                return Unit.INSTANCE;
            default:
                // Any id other than 0 lands here and sets the activity's visibleState to false.
                challengeActivityX.visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
