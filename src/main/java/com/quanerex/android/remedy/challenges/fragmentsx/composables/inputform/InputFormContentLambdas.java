/*
 * Wraps the four input form preview bodies as Compose lambda instances. Each is registered under
 * the same numeric key its body uses for tracing, with tracked set to false.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class InputFormContentLambdas {
    public static final InputFormContentLambdas INSTANCE = new InputFormContentLambdas();
    /**
     * Static initialisation reads each body's INSTANCE, so those classes are initialised along
     * with this one.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-612242307, false, InputFormContentLambda1.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1863359031, false, InputFormContentLambda2.INSTANCE);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1543215208, false, InputFormContentLambda3.INSTANCE);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1119684178, false, InputFormContentLambda4.INSTANCE);
}
