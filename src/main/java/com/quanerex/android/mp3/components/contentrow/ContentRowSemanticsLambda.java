/*
 * Function1 that casts its argument to SemanticsPropertyReceiver and returns
 * FujiContentRowKt$FujiContentRow$1$1.applyContentRowSemantics applied to it; an argument of a
 * different type throws ClassCastException.
 */
package com.quanerex.android.mp3.components.contentrow;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class ContentRowSemanticsLambda implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return FujiContentRowKt$FujiContentRow$1$1.applyContentRowSemantics((SemanticsPropertyReceiver) p1);
    }
}
