/*
 * Holds one shared Compose content function. The static initializer creates it once as a
 * ComposableLambdaImpl around ContentLambda.INSTANCE, and getContentFunction returns it unchanged.
 * The private int fields are only stepped modulo 128 and are never read to build the result.
 */
package com.quanerex.android.facevalidation.obfuscated.an;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ContentHolder {
    private static int stateB=0;
    private static int stateC=0;
    @NotNull
    public static final ContentHolder INSTANCE;
    @NotNull
    private static Function2<Composer, Integer, Unit> contentFunction;
    private static int stateD=0;
    private static int stateA=0;

    static {
        stateD = 1;
        stateC = 1;
        INSTANCE = new ContentHolder();
        contentFunction = (Function2) new ComposableLambdaImpl(226776178, false, ContentLambda.INSTANCE);
    int i = stateA;
    stateD = ((i & 31) + (i | 31)) % 128;
    }

    @NotNull
    public static Function2<Composer, Integer, Unit> getContentFunction() {
    stateC = (stateB + 119) % 128;
        Function2<Composer, Integer, Unit> function2 = contentFunction;
    int i = stateC;
    // This reduces to stateC + 9 modulo 128, because the shifted term is always zero; with the
    // starting values, stateC 119 gives stateB 0.
    stateB = (((i & 9) + (i | 9)) + (((i & 9) & ((i | 9) ^ -1)) << 1)) % 128;
        return function2;
    }
}
