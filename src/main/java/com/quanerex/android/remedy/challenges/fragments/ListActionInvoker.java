/*
 * Exposes InputListFormFragment.handleAction as a Kotlin Function1 that takes an Action; both
 * variants make the same call.
 */
package com.quanerex.android.remedy.challenges.fragments;

import com.quanerex.android.remedy.dtos.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListActionInvoker implements Function1 {
    public final int variant;
    public final InputListFormFragment fragment;

    public ListActionInvoker(InputListFormFragment inputListFormFragment, int i) {
        this.variant = i;
        this.fragment = inputListFormFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be an Action; any other type throws ClassCastException before the
        // variant is checked.
        Action action = (Action) obj;
        switch (this.variant) {
            case 0:
                InputListFormFragment.Companion companion = InputListFormFragment.Companion;
                this.fragment.handleAction(action);
                // Unit.INSTANCE is returned because a Function1 standing for a Kotlin Unit
                // function must still return an object.
                return Unit.INSTANCE;
            default:
                InputListFormFragment.Companion companion2 = InputListFormFragment.Companion;
                this.fragment.handleAction(action);
                return Unit.INSTANCE;
        }
    }
}
