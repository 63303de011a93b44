/*
 * Writes false into one shared boolean state each time it is invoked. Both variants do the same
 * thing.
 */
package com.quanerex.android.remedy.challenges.fragmentsx;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagFalse implements Function0 {
    // Selects which of the merged callbacks this instance runs.
    public final int variant;
    /**
     * The state is owned by the creator. Writes through it are seen by every reader of that same
     * MutableState.
     */
    public final MutableState flag;

    public SetFlagFalse(int i, MutableState mutableState) {
        this.variant = i;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.flag.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            default:
                this.flag.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
        }
    }
}
