/*
 * Function1 that casts its argument to SemanticsPropertyReceiver and returns the result of
 * ButtonKt$Button$1$2$2.clearSemantics on it.
 */
package com.quanerex.android.mp3.components.button;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class ButtonSemanticsLambda implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return ButtonKt$Button$1$2$2.clearSemantics((SemanticsPropertyReceiver) p1);
    }
}
