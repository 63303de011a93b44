/*
 * Builds a single ComposableLambda wrapping Substract20Content at class load. The key matches the
 * content's trace key, and tracking is turned off.
 */
package com.quanerex.android.andesui.compose.components.icon.assets;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class Substract20Singletons {
    public static final Substract20Singletons INSTANCE;
    public static final ComposableLambda lambda1;

    static {
        INSTANCE = new Substract20Singletons();
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-199751632, false, Substract20Content.INSTANCE);
    }
}
