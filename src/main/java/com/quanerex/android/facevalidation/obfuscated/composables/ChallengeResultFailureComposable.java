/*
 * Implements the two-argument function body that draws the failure screen content. invoke packs
 * itself and its arguments into an array and calls dispatch. dispatch mixes integer keys into a
 * selector and sends the array either to invokeBlock or to compose. invokeBlock repacks the
 * composer and change value and goes through dispatch again with another key pair, and compose
 * either lets the composer skip or calls FailureContent.dispatch. The static ints state,
 * lambdaState, index and seed are rewritten from arithmetic on one another along the way.
 */
package com.quanerex.android.facevalidation.obfuscated.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d0;
import androidx.compose.runtime.g;

import com.quanerex.android.facevalidation.obfuscated.counters.ChallengeStateCounter;
import com.quanerex.android.facevalidation.obfuscated.facemodel.isFaceModelDownloadedlambda0;
import com.quanerex.android.facevalidation.obfuscated.screens.FailureContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ChallengeResultFailureComposable implements Function2 {
    private static int state;
    private static int index;
    private static int seed;
    private static int lambdaState;
    public static final ChallengeResultFailureComposable INSTANCE;

    static {
        seed = 1;
        lambdaState = 1;
        INSTANCE = new ChallengeResultFailureComposable();
        int i = seed;
        int i2 = (i ^ 49) + ((i & 49) << 1);
        index = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    public ChallengeResultFailureComposable() {
    }

    /**
     * Packs the composer and change value and calls dispatch with the same key pair that
     * invokeBlock uses.
     */
    private static void render(Composer composer, int i) {
        Object[] args = {composer, i};
        int i1 = ChallengeStateCounter.next();
        int i2 = ChallengeStateCounter.next();
        int i3 = ChallengeStateCounter.next();
        // The fourth next() value becomes arg0 and the third becomes requestCode. The two
        // constants cancel (327979021 + -327979021 = 0), so arg1 + arg2 adds nothing to the mixed
        // term in dispatch.
        dispatch(i1, i2, ChallengeStateCounter.next(), 327979021, -327979021, i3, args);
    }

    private static Object compose(Object[] args) {
        Composer composer = (Composer) args[0];
        // args[1] arrives boxed, so it is read through Number.
        int intValue = ((Number) args[1]).intValue();
        int current = lambdaState;
        int i = current & 115;
        int i1 = current ^ 115 | i;
        int i2 = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        state = i2;
        Object[] contentArgs;
        // Skips the group when the composer allows it, otherwise draws the content
        if ((intValue & 3) == 2) {
            int i3 = (i2 ^ 81) + ((i2 & 81) << 1);
            lambdaState = i3 % 128;
            if (i3 % 2 == 0) {
                ((g) composer).K();
                throw null;
            }
            // When K() reports true, only Z() runs and no content is drawn. Otherwise the same
            // content call as the outer else branch is made.
            if (((g) composer).K()) {
                ((g) composer).Z();
                int i4 = lambdaState;
                int i5 = i4 ^ 71;
                state = com.datadog.android.core.internal.user.e.d((i4 & 71 | i5) << 1, ~-i5, 1, 128);
            } else {
                d0 runtimeValue = androidx.compose.runtime.h.a_4;
                // FailureContent receives the composer and a change value of 0.
                contentArgs = new Object[]{composer, 0};
                // Four next() values fill the first, second, third and fifth parameters, with
                // -1762572906 and 1762572906 in the fourth and seventh. Both branches use the same
                // layout.
                FailureContent.dispatch(isFaceModelDownloadedlambda0.next(),
                        isFaceModelDownloadedlambda0.next(),
                        isFaceModelDownloadedlambda0.next(), -1762572906,
                        isFaceModelDownloadedlambda0.next(), contentArgs, 1762572906);
            }
        } else {
            // When the low two bits of the change value are 0, 1 or 3, the content is drawn
            // without asking the composer.
            d0 runtimeValue = androidx.compose.runtime.h.a_4;
            contentArgs = new Object[]{composer, 0};
            FailureContent.dispatch(isFaceModelDownloadedlambda0.next(),
                    isFaceModelDownloadedlambda0.next(),
                    isFaceModelDownloadedlambda0.next(), -1762572906,
                    isFaceModelDownloadedlambda0.next(), contentArgs, 1762572906);
        }
        int i6 = lambdaState;
        int i7 = (i6 ^ 79) + ((i6 & 79) << 1);
        state = i7 % 128;
        if (i7 % 2 != 0) {
            throw null;
        }
        // The result is null, and invokeBlock discards it.
        return null;
    }

    // Routes to the drawing step or to the invoke step, depending on the key values
    public static Object dispatch(int parameterCount, int operation, int arg0, int arg1, int arg2, int requestCode, Object[] args) {
        // mix0, mix1 and mix2 are bitwise combinations of parameterCount, arg1 and arg2 only, and
        // they feed the weighted sums below.
        int notArg2 = ~arg2;
        int mix0 = ~(notArg2 | parameterCount);
        int mix1 = ~(notArg2 | ~parameterCount | arg1) | ~(arg1 | arg2 | parameterCount);
        int notArg1 = ~arg1;
        int mix2 = ~(parameterCount | arg2) | (~(notArg1 | parameterCount) | ~(notArg1 | arg2));
        // mixed takes arg0, requestCode, operation and arg1 + arg2. That sum is 1 for the key pair
        // from invoke and 0 for the pair from render and invokeBlock.
        int mixed = com.datadog.android.core.internal.user.e.c(arg0, 1466394737, 1698977638 * requestCode + (arg1 + arg2 + operation));
        // A result of exactly 1 from e.z picks invokeBlock, and any other value picks compose. The
        // args array passes through unchanged in both cases.
        return com.datadog.android.core.internal.user.e.z(mixed, -429457408,
                arg0 * -2013897159 + (requestCode * 552005654 + (operation * -1787955639
                + (mix2 * 441 + (mix1 * -441 + (mix0 * -441 + (arg2 * -1787955198 + (arg1 * -1787956080 - 1478154965))))))),
                -402587648,
                925827072 * mixed + (1859780608 * arg0 + (1553727488 * requestCode + (-1183186944 * operation + (67104753 * mix2
                + (-67104753 * mix1 + (mix0 * -67104753 + (-1116082190 * arg2 + (-1250291696 * arg1 - 490274816))))))))) != 1
                ? compose(args) : invokeBlock(args);
    }

    /**
     * Takes the three-element array from invoke and builds a two-element array without self for
     * the next dispatch call.
     */
    private static Object invokeBlock(Object[] args) {
        ChallengeResultFailureComposable self = (ChallengeResultFailureComposable) args[0];
        Object composerArg = args[1];
        Object changedArg = args[2];
        int current = lambdaState;
        int i = current & 115;
        int i1 = i + (current ^ 115 | i);
        state = i1 % 128;
        int i2 = i1 % 2;
        Composer composer = (Composer) composerArg;
        // The change value is unboxed and boxed again as an Integer for the new array.
        Integer changed = ((Number) changedArg).intValue();
        Object[] renderArgs = new Object[2];
        Unit unit;
        // Both branches fill the same array and make the same dispatch call. The parity of i1
        // picks which branch runs.
        if (i2 != 0) {
            renderArgs[0] = composer;
            renderArgs[1] = changed;
            int i3 = ChallengeStateCounter.next();
            int i4 = ChallengeStateCounter.next();
            int i5 = ChallengeStateCounter.next();
            dispatch(i3, i4, ChallengeStateCounter.next(), 327979021, -327979021, i5, renderArgs);
            unit = Unit.INSTANCE;
            int i6 = 41 / 0;
        } else {
            renderArgs[0] = composer;
            renderArgs[1] = changed;
            int i3 = ChallengeStateCounter.next();
            int i4 = ChallengeStateCounter.next();
            int i5 = ChallengeStateCounter.next();
            dispatch(i3, i4, ChallengeStateCounter.next(), 327979021, -327979021, i5, renderArgs);
            // unit is set to Unit.INSTANCE whatever dispatch returns.
            unit = Unit.INSTANCE;
        }
        // Rewrites lambdaState from state after the drawing call.
        int i7 = state;
        int i8 = i7 ^ 59;
        int i9 = (i7 & 59 | i8) << 1;
        int i10 = -i8;
        int i11 = (i9 ^ i10) + ((i9 & i10) << 1);
        lambdaState = i11 % 128;
        if (i11 % 2 == 0) {
            throw null;
        }
        return unit;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // this goes first so that invokeBlock can cast args[0] back to the composable.
        Object[] args = {this, composer, changed};
        int i = ChallengeStateCounter.next();
        int i1 = ChallengeStateCounter.next();
        int i2 = ChallengeStateCounter.next();
        // The key pair -73639168 and 73639169 sums to 1 in the mixed term of dispatch. Whatever
        // dispatch returns becomes the value of the function.
        return dispatch(i, i1, ChallengeStateCounter.next(), -73639168, 73639169, i2, args);
    }
}
