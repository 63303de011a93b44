/*
 * Builds one shared ComposableLambda when the class loads by wrapping
 * ComposableSingletonLambda.instance under key -482504913, with false as the second argument, so
 * every reader gets the same dropdownBaseLambda.
 */
package com.quanerex.android.andes.components.dropdown;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableLambda dropdownBaseLambda;
    public static final ComposableSingletons instance = new ComposableSingletons();

    static {
        dropdownBaseLambda = ComposableLambdaKt.composableLambdaInstance(-482504913, false, ComposableSingletonLambda.instance);
    }
}
