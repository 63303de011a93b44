/*
 * One-argument function that dispatches an image state together with three captured Compose State
 * values. Type 0 calls CanvasImageKt.dispatchImageState, type 1 the CanvasImageNewKt version, and
 * any other value CanvasImageNewKt.dispatchImageResult.
 */
package com.quanerex.android.everest_canvas.compose;

import kotlin.jvm.functions.Function1;

public final class CanvasImageStateHandler implements Function1 {

    /**
     * These fields use the fully qualified Compose State type because the simple name State here
     * refers to the package's own type that invoke casts to.
     */
    public final androidx.compose.runtime.State firstState;

    public final androidx.compose.runtime.State secondState;

    public final androidx.compose.runtime.State thirdState;
    public final int  type;

    public CanvasImageStateHandler(androidx.compose.runtime.State state, androidx.compose.runtime.State state2, androidx.compose.runtime.State state3, int i) {
        this.type = i;
        this.firstState = state;
        this.secondState = state2;
        this.thirdState = state3;
    }

    @Override
    public final Object invoke(Object obj) {
        int        i  = this.type;
        // The cast runs before the switch, so a non-State argument throws for every type.
        State      state = (State) obj;
        androidx.compose.runtime.State      state2 = this.firstState;
        androidx.compose.runtime.State      state3 = this.secondState;
        androidx.compose.runtime.State      state4 = this.thirdState;
        switch (i) {
            case 0:
                return CanvasImageKt.dispatchImageState(state2, state3, state4, state);
            case 1:
                return CanvasImageNewKt.dispatchImageState(state2, state3, state4, state);
            default:
                return CanvasImageNewKt.dispatchImageResult(state2, state3, state4, state);
        }
    }
}
