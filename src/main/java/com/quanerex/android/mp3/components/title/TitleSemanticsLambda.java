/*
 * One-argument callback that casts its argument to a semantics receiver and hands it to the
 * title's applySemantics handler, returning its result.
 */
package com.quanerex.android.mp3.components.title;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class TitleSemanticsLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
        return FujiTitleKt$FujiTitle$1$1$1.applySemantics(semantics);
    }
}
