/*
 * Adapts a KYC options fragment to a one-argument Kotlin function: the argument is cast to Action
 * and passed to the fragment's handleAction.
 */
package com.quanerex.android.remedy.challenges.fragments;

import com.quanerex.android.remedy.dtos.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KycOptionsActionListener implements Function1 {

    public final int branch;
    public final KycOptionsFragment fragment;

    public KycOptionsActionListener(KycOptionsFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        KycOptionsFragment fragment = this.fragment;
        int i = this.branch;
        Action action = (Action) obj;
        // Both branches do the same work, so the branch value does not change the result; Unit is
        // returned because Function1 must return an object.
        switch (i) {
            case 0:
                KycOptionsFragment.Companion companion = KycOptionsFragment.Companion;
                fragment.handleAction(action);
                return Unit.INSTANCE;
            default:
                KycOptionsFragment.Companion companion2 = KycOptionsFragment.Companion;
                fragment.handleAction(action);
                return Unit.INSTANCE;
        }
    }
}
