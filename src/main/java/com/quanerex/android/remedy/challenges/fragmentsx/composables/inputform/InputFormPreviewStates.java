/*
 * Wraps each of the five radio-button composable bodies in a ComposableLambda kept in a static
 * field, so callers share one wrapper per body instead of creating a new one. Each wrapper gets
 * the same integer key that its body passes to traceEventStart.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the InputForm radio button preview lambdas.
 * */
public final class InputFormPreviewStates {
    /**
     * This is the single shared instance; every field is static, so the instance holds no state of
     * its own.
     */
    public static final InputFormPreviewStates INSTANCE = new InputFormPreviewStates();

    /**
     * Radio button preview lambdas
     */
    public static final ComposableLambda radioButtonLambda1 = ComposableLambdaKt.composableLambdaInstance(-2143297990, false, InputFormRadioButtonLambda1.INSTANCE);

    public static final ComposableLambda radioButtonLambda2 = ComposableLambdaKt.composableLambdaInstance(868319667, false, InputFormRadioButtonLambda2.INSTANCE);

    public static final ComposableLambda radioButtonLambda3 = ComposableLambdaKt.composableLambdaInstance(922231694, false, InputFormRadioButtonLambda3.INSTANCE);

    public static final ComposableLambda radioButtonLambda4 = ComposableLambdaKt.composableLambdaInstance(634061811, false, InputFormRadioButtonLambda4.INSTANCE);

    public static final ComposableLambda radioButtonLambda5 = ComposableLambdaKt.composableLambdaInstance(631230148, false, InputFormRadioButtonLambda5.INSTANCE);

}
