/*
 * Holds one Compose lambda, built once in the static initializer around
 * ChallengeResultFailureComposable.INSTANCE, and hands it out through getLambda. The other static
 * ints are counters rewritten next to that work, and each return in getLambda gives the same
 * lambda object.
 */
package com.quanerex.android.facevalidation.obfuscated.composables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ChallengeResultFailure {
    @NotNull
    public static final ChallengeResultFailure INSTANCE;

    @NotNull
    public static Function2<Composer, Integer, Unit> getLambda() {
        int i = lambdaState;
        int i2 = (i & 81) + (i | 81);
        index = i2 % 128;
        Function2<Composer, Integer, Unit> function2 = lambda;
        if (i2 % 2 != 0) {
            return function2;
        }
        int i3 = 12 / 0;
        return function2;
    }

    static {
        state = 1;
        INSTANCE = new ChallengeResultFailure();
        // Wraps the composable singleton in the runtime's lambda holder, together with a numeric
        // key and a false flag.
        lambda = new androidx.compose.runtime.internal.a(226776178, false, ChallengeResultFailureComposable.INSTANCE);
        state = (ChallengeResultFailure.seed + 53) % 128;
    }

    private static int state;
    private static int index = 1;
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda;
    private static int seed;
    private static int lambdaState;
}
