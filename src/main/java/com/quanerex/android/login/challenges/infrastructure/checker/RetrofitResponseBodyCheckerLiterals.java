/*
 * Runs once when the class is initialized: it reads RetrofitResponseBodyChecker.INSTANCE and, with
 * live literals enabled, stores a live-literal State seeded with 0 in that class's classIntState
 * if none is there, then reads and discards its int value.
 */
package com.quanerex.android.login.challenges.infrastructure.checker;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralKt;

public final class RetrofitResponseBodyCheckerLiterals {
    static {
        // Reading INSTANCE makes sure RetrofitResponseBodyChecker is initialized before its State
        // field is used.
        RetrofitResponseBodyChecker.INSTANCE.getClass();
        if (LiveLiteralKt.isLiveLiteralsEnabled()) {
            State state = RetrofitResponseBodyChecker.classIntState;
            if (state == null) {
                state = LiveLiteralKt.liveLiteral("Int$class-RetrofitResponseBodyChecker", 0);
                RetrofitResponseBodyChecker.classIntState = state;
            }
            ((Number) state.getValue()).intValue();
        }
    }
}
