/*
 * Holds seven ComposableLambda objects, one per text-field preview block, all built once in a
 * static initializer when the class loads. Each wraps a singleton such as
 * BlankFieldLambda.instance under the same integer key that the block passes to traceEventStart.
 * This ties trace output to the lambda. Callers read the public static final fields, so every user
 * shares the same wrapped instance.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class InputFormPreviews {
    /**
     * A shared instance with no instance state. The lambdas are reached through static fields.
     */
    public static final InputFormPreviews instance = new InputFormPreviews();

    public static final ComposableLambda blankFieldLambda;

    public static final ComposableLambda filledNameFieldLambda;

    public static final ComposableLambda requiredErrorFieldLambda;

    public static final ComposableLambda disabledFieldLambda;

    public static final ComposableLambda nameHintFieldLambda;

    public static final ComposableLambda emailFieldLambda;

    public static final ComposableLambda dniFieldLambda;

    static {
        // Keys must stay unique per block and match the key inside the wrapped class. Here
        // 1156313847 appears both here and in BlankFieldLambda's trace call.
        blankFieldLambda = ComposableLambdaKt.composableLambdaInstance(1156313847, false, BlankFieldLambda.instance);
        filledNameFieldLambda = ComposableLambdaKt.composableLambdaInstance(-629157319, false, FilledNameFieldLambda.instance);
        requiredErrorFieldLambda = ComposableLambdaKt.composableLambdaInstance(-277882980, false, RequiredErrorFieldLambda.instance);
        disabledFieldLambda = ComposableLambdaKt.composableLambdaInstance(1979282162, false, DisabledFieldLambda.instance);
        nameHintFieldLambda = ComposableLambdaKt.composableLambdaInstance(701262414, false, NameHintFieldLambda.instance);
        emailFieldLambda = ComposableLambdaKt.composableLambdaInstance(-642897784, false, EmailFieldLambda.instance);
        // The last assignment. Every field is set before the static initializer ends, so none can
        // be read as null after class loading.
        dniFieldLambda = ComposableLambdaKt.composableLambdaInstance(-1833735419, false, DniFieldLambda.instance);
    }
}
