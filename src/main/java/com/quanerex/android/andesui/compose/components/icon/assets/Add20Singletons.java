/*
 * Creates one ComposableLambda around Add20Content when the class loads. It uses the same key as
 * the content's trace call, with tracking set to false.
 */
package com.quanerex.android.andesui.compose.components.icon.assets;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class Add20Singletons {
    public static final Add20Singletons INSTANCE;
    public static final ComposableLambda lambda1;

    static {
        INSTANCE = new Add20Singletons();
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-711552336, false, Add20Content.INSTANCE);
    }
}
