/*
 * Wraps a finish request as a Kotlin Function0 so it can be passed where a no-argument callback is
 * expected; invoking it finishes the held PVOrchestratorActivity and returns Unit.
 */
package com.quanerex.android.personvalidation.orchestrator.presentation;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishActivityAction implements Function0 {
    public final int actionType;
    public final PVOrchestratorActivity activity;

    public FinishActivityAction(PVOrchestratorActivity activity, int action) {
        this.actionType = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        // Every branch, including the default for any other actionType, finishes the activity and
        // returns Unit, so the action type does not change the outcome.
        switch (actionType) {
            case 0:
                int stableVersion = PVOrchestratorActivity.stableVersion;
                activity.finish();
                return Unit.INSTANCE;
            case 1:
                int stableVersion2 = PVOrchestratorActivity.stableVersion;
                activity.finish();
                return Unit.INSTANCE;
            default:
                int stableVersion3 = PVOrchestratorActivity.stableVersion;
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
