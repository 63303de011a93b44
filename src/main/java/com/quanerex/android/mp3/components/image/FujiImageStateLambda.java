/*
 * Adapts a one-argument callback to the FujiImageKt load-state handlers, binding the image
 * properties at construction. Index 0 sends the argument to onImageSuccess, 1 to onImageLoading,
 * and any other value to onImageError.
 */
package com.quanerex.android.mp3.components.image;

import com.quanerex.android.everest_canvas.compose.State;

import kotlin.jvm.functions.Function1;

// Forwards an image load state to the matching FujiImage callback, chosen by the constructor index.
public final class FujiImageStateLambda implements Function1 {

    public final FujiImageProperties fujiProperties;
    public final int $exhaustive;

    public FujiImageStateLambda(FujiImageProperties fujiImageProperties, int n) {
        this.$exhaustive = n;
        this.fujiProperties = fujiImageProperties;
    }

    @Override
    public final Object invoke(Object stateObject) {
        // Each branch casts the argument to the state subtype its handler expects, so a state of
        // another subtype throws ClassCastException; case 0 leaves the switch to reach the success
        // path.
        switch (this.$exhaustive) {
            default: {
                State.Error error = (State.Error)stateObject;
                return FujiImageKt.onImageError(this.fujiProperties, error);
            }
            case 1: {
                State.Loading loading = (State.Loading)stateObject;
                return FujiImageKt.onImageLoading(this.fujiProperties, loading);
            }
            case 0:
        }
        State.Success success = (State.Success)stateObject;
        return FujiImageKt.onImageSuccess(this.fujiProperties, success);
    }
}
