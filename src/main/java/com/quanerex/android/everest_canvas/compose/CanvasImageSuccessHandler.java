/*
 * One-argument function that handles a successful image load. It casts the argument to
 * State.Success and passes both captured flags, the callback and the MutableState onward: to
 * onImageSuccess in CanvasImageKt for type 0, to onImageSuccessCheck in CanvasImageNewKt for type
 * 1, and to onImageSuccessUpdate in CanvasImageNewKt for any other type.
 */
package com.quanerex.android.everest_canvas.compose;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("MatchingDeclarationName")
public final class CanvasImageSuccessHandler implements Function1 {

    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function1 callback;
    public final MutableState state;
    public final int type;

    public CanvasImageSuccessHandler(boolean z, boolean z2, Function1 function1, MutableState mutableState, int i) {
        this.type = i;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        // The cast happens before the switch, so a non-Success state throws ClassCastException
        // whatever the type.
        State.Success success = (State.Success) obj;
        switch (i) {
            case 0:
                boolean z = this.firstFlag;
                return CanvasImageKt.onImageSuccess(z, this.secondFlag, this.callback, this.state, success);
            case 1:
                boolean z2 = this.firstFlag;
                return CanvasImageNewKt.onImageSuccessCheck(z2, this.secondFlag, this.callback, this.state, success);
            default:
                boolean z3 = this.firstFlag;
                return CanvasImageNewKt.onImageSuccessUpdate(z3, this.secondFlag, this.callback, this.state, success);
        }
    }
}
