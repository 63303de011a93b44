/*
 * No-argument function over a MutableState: type 0 calls CanvasImageNewKt.clearRemoteImageError
 * and any other type calls resetRemoteImageState, returning that call's result.
 */
package com.quanerex.android.everest_canvas.compose;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("MatchingDeclarationName")
public final class CanvasImageStateSupplier implements Function0 {
    public final int type;

    public final MutableState state;

    /**
     * Unlike most sibling handlers, this constructor takes the type first and the state second.
     */
    public CanvasImageStateSupplier(int i, MutableState mutableState) {
        this.type = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return CanvasImageNewKt.clearRemoteImageError(this.state);
            default:
                return CanvasImageNewKt.resetRemoteImageState(this.state);
        }
    }
}
