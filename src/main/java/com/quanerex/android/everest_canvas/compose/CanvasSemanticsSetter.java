/*
 * Applies semantics to a SemanticsPropertyReceiver using a captured target. Type 0 passes the
 * target as an Object to CanvasImageKt.applySemantics, and other types cast it to String for
 * UtilsKt.setContentSemantics.
 */
package com.quanerex.android.everest_canvas.compose;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("MatchingDeclarationName")
public final class CanvasSemanticsSetter implements Function1 {

    public final Object target;

    public final int type;

    public CanvasSemanticsSetter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return CanvasImageKt.applySemantics(this.target, (SemanticsPropertyReceiver) obj);
            default:
                // A non-String target throws ClassCastException here, while null passes the cast.
                return UtilsKt.setContentSemantics((String) this.target, (SemanticsPropertyReceiver) obj);
        }
    }
}
