/*
 * Wraps a click callback so that each invocation also adds one to a Compose int state, which
 * recomposes any readers of that counter. classId only picks the order of the two steps: 0 and 1
 * call the callback first, while 2 and any other value increment first.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.mep;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IncrementCounterAction implements Function0 {
    public final int classId;
    public final MutableIntState $counter$delegate;
    public final Function0 $onClick;

    public IncrementCounterAction(Function0 function0, MutableIntState mutableIntState, int i) {
        this.classId = i;
        this.$onClick = function0;
        this.$counter$delegate = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function0 function0 = this.$onClick;
        MutableIntState mutableIntState = this.$counter$delegate;
        switch (this.classId) {
            // With the counter at 3, the callback here reads 3 and the counter then becomes 4; in
            // the increment-first branches the callback already reads 4.
            case 0:
                function0.invoke();
                // Java int arithmetic wraps, so a counter at Integer.MAX_VALUE becomes
                // Integer.MIN_VALUE.
                mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                return Unit.INSTANCE;
            case 1:
                function0.invoke();
                mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                return Unit.INSTANCE;
            case 2:
                mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                function0.invoke();
                return Unit.INSTANCE;
            default:
                mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
