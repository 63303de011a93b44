/*
 * Wraps the four subtitle composable bodies in static ComposableLambda fields, one shared wrapper
 * per body. Each wrapper is keyed with the integer its body passes to traceEventStart.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class InputFormSubtitleLambdas {
    /**
     * Every field is static, so this instance carries no state of its own.
     */
    public static final InputFormSubtitleLambdas INSTANCE = new InputFormSubtitleLambdas();
    public static final ComposableLambda inputFormSubtitleLambda1 = ComposableLambdaKt.composableLambdaInstance(-194613716, false, InputFormSubtitleLambda1.INSTANCE);

    public static final ComposableLambda inputFormSubtitleLambda2 = ComposableLambdaKt.composableLambdaInstance(39383390, false, InputFormSubtitleLambda2.INSTANCE);

    public static final ComposableLambda inputFormSubtitleLambda3 = ComposableLambdaKt.composableLambdaInstance(-1846097849, false, InputFormSubtitleLambda3.INSTANCE);

    public static final ComposableLambda inputFormSubtitleLambda4 = ComposableLambdaKt.composableLambdaInstance(-323515106, false, InputFormSubtitleLambda4.INSTANCE);

}
