/*
 * Holds one shared ComposableLambda wrapping InputListFormIconContent.INSTANCE under the same key
 * that content's trace call uses, built once when the class loads.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputlistform;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class InputListFormSingletons {

    public static final InputListFormSingletons INSTANCE = new InputListFormSingletons();

    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(1478293143, false, InputListFormIconContent.INSTANCE);
}
