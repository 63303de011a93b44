/*
 * Builds three ComposableLambda wrappers at class load, one for each password preview body: plain,
 * with an error, and loading. Each wrapper is registered under a fixed key.
 */
package com.quanerex.android.login.challenges.view.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PasswordContentLambdas {
    public static final PasswordContentLambdas Instance = new PasswordContentLambdas();
    /**
     * Each key given here reappears in its body's traceEventStart call, for example 618668864 in
     * PasswordContentPreviewLambda. The two values must change together.
     */
    public static final ComposableLambda PasswordContentLambda1 = ComposableLambdaKt.composableLambdaInstance(618668864, false, PasswordContentPreviewLambda.Instance);
    public static final ComposableLambda PasswordContentLambda2 = ComposableLambdaKt.composableLambdaInstance(-1346346704, false, PasswordContentWithErrorPreviewLambda.Instance);
    public static final ComposableLambda PasswordContentLambda3 = ComposableLambdaKt.composableLambdaInstance(-206910250, false, PasswordContentLoadingPreviewLambda.Instance);
}
